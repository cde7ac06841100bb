/*
 * Subscribes to a `Flowable` through `networkCallModifier`, delivering results on
 * `Configuration.uiScheduler` and tagged with `componentIdentifier`. It can also expose a
 * `Flowable` as `LiveData` that is subscribed only while it has active observers.
 */
package com.dratetec.client.shared.mixin

import androidx.lifecycle.LiveData

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.utils.ComponentIdentifier

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

interface NetworkCallMixin {

    val networkCallModifier: NetworkCallModifier
    val componentIdentifier: ComponentIdentifier

    /**
     * Errors go to an empty handler, so they are swallowed.
     */
    fun <T> Flowable<T>.networkCallSubscribe(
        onNext: (T) -> Unit
    ): Disposable = networkCallSubscribe(onNext = onNext, onError = {})

    fun <T> Flowable<T>.networkCallSubscribe(
        onNext: (T) -> Unit, onError: (Throwable) -> Unit
    ): Disposable = networkCallModifier.customSubscribe(
            toObservable()
                .observeOn(Configuration.uiScheduler),
            componentIdentifier,
            onNext,
            onError
    )

    /**
     * Each time the LiveData becomes active it subscribes again, so upstream work restarts.
     * Disposing in `onInactive` stops it while nothing observes.
     */
    fun <T> Flowable<T>.toLiveData(): LiveData<T> = object : LiveData<T>() {

        private var disposable: Disposable? = null
        override fun onActive() {
            super.onActive()
            // `postValue` lets emissions be delivered whichever thread they arrive on.
            disposable = this@toLiveData.networkCallSubscribe { postValue(it) }
        }

        override fun onInactive() {
            super.onInactive()
            disposable?.dispose()
        }
    }
}
