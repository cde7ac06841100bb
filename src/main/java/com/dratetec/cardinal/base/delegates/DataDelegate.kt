/*
 * Turns Observable streams into Result callbacks, holding every subscription in one
 * CompositeDisposable until onTerminate drops them.
 */
package com.dratetec.cardinal.base.delegates

import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

open class DataDelegate {

    protected val disposables = CompositeDisposable()

    fun <T> asCallback(stream: Observable<T>, callback: (Result<T>) -> Unit) {
        disposables.add(
            stream.subscribeOnIoObserveOnUi()
                .subscribe(
                    { result -> callback(Result.success(result)) },
                    { error -> callback(Result.failure(error)) }
                )
        )
    }

    fun onTerminate() {
        // Clear, unlike dispose, leaves the container usable for later asCallback calls.
        disposables.clear()
    }
}
