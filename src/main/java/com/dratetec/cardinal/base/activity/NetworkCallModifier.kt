/*
 * Tracks loading per component. Fragments register with a ComponentIdentifier and a LoadingModel,
 * observables are subscribed through customSubscribe with onNext and onError callbacks that return
 * a Disposable, and Glide requests pass through addImage.
 */
package com.dratetec.cardinal.base.activity

import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestBuilder
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.utils.ComponentIdentifier
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

interface NetworkCallModifier {

    fun destroy()

    fun retry()

    fun isLoading(): Boolean

    fun addFragment(
        fragment: Fragment,
        componentIdentifier: ComponentIdentifier,
        loadingModel: LoadingModel
    )

    fun <T> customSubscribe(
        observable: Observable<T>,
        componentIdentifier: ComponentIdentifier,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable

    fun <T> addImage(requestBuilder: RequestBuilder<T>): RequestBuilder<T>

    companion object {
        // Extension form of addImage, so a Glide request chain can call
        // haveLoaderWatchThis(modifier) inline and keep its type T.
        fun <T> RequestBuilder<T>.haveLoaderWatchThis(networkCallModifier: NetworkCallModifier): RequestBuilder<T> =
            networkCallModifier.addImage(this)
    }

}
