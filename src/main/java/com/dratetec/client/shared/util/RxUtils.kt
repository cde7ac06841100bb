/*
 * Provides Flowable extensions that choose subscribe and observe schedulers from the shared
 * Configuration, plus a bridge from a Publisher to LiveData.
 */
package com.dratetec.client.shared.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData as fromPublisher

import io.reactivex.Flowable

import org.reactivestreams.Publisher

/**
 * Upstream work runs on the computation scheduler, and emissions are delivered on the UI
 * scheduler.
 */
fun <T> Flowable<T>.subscribeOnComputationObserveOnUi(): Flowable<T> =
    subscribeOn(com.dratetec.cardinal.core.auth.utils.Configuration.computationScheduler)
        .observeOn(com.dratetec.cardinal.core.auth.utils.Configuration.uiScheduler)

fun <T> Flowable<T>.subscribeOnIoObserveOnUi(): Flowable<T>
    = subscribeOn(com.dratetec.cardinal.core.auth.utils.Configuration.ioScheduler)
        .observeOn(com.dratetec.cardinal.core.auth.utils.Configuration.uiScheduler)

fun <T> Flowable<T>.subscribeOnIoObserveOnComputation(): Flowable<T>
    = subscribeOn(com.dratetec.cardinal.core.auth.utils.Configuration.ioScheduler)
        .observeOn(com.dratetec.cardinal.core.auth.utils.Configuration.computationScheduler)

/**
 * Delegates to the lifecycle toLiveData, which is imported under an alias so that this extension
 * can keep the same name.
 */
fun <T> Publisher<T>.toLiveData(): LiveData<T>
    = fromPublisher()
