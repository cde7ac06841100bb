/*
 * Adds scheduler shortcuts from Configuration to Rx streams. Work is subscribed on the computation
 * or IO scheduler, and results arrive on the UI scheduler. Completable only has the IO variant.
 */
package com.dratetec.cardinal.utils

import com.dratetec.cardinal.core.auth.utils.Configuration
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

fun <T> Observable<T>.subscribeOnComputationObserveOnUi() : Observable<T> {
    // subscribeOn sets where the upstream work runs, and observeOn then moves every later emission
    // to the UI scheduler.
    return subscribeOn(Configuration.computationScheduler).observeOn(Configuration.uiScheduler)
}

fun <T> Single<T>.subscribeOnComputationObserveOnUi() : Single<T> {
    return subscribeOn(Configuration.computationScheduler).observeOn(Configuration.uiScheduler)
}

fun Completable.subscribeOnIoObserveOnUi() : Completable {
    return subscribeOn(Configuration.ioScheduler).observeOn(Configuration.uiScheduler)
}

fun <T> Observable<T>.subscribeOnIoObserveOnUi() : Observable<T> {
    return subscribeOn(Configuration.ioScheduler).observeOn(Configuration.uiScheduler)
}

fun <T> Single<T>.subscribeOnIoObserveOnUi() : Single<T> {
    return subscribeOn(Configuration.ioScheduler).observeOn(Configuration.uiScheduler)
}

/**
 * Single.just in RxJava 2 rejects null, so a null receiver throws here.
 */
fun <T> T.toSingle() : Single<T> {
    return Single.just(this)
}
