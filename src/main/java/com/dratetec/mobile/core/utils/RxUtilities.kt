package com.dratetec.mobile.core.utils

import com.dratetec.mobile.core.logging.LogIt
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Transform an [Observable] of type [T] to an [Observable] of type [R]
 *
 * If an exception is thrown, the exception is logged using [LogIt.error]
 * and filtered from the Observable of type [R]
 *
 * @param errorMessage the error message to use when logging
 * @param thingToDo the transformation applied to each item
 */
fun <T, R> Observable<T>.mapLogError(
    errorMessage: String,
    thingToDo: (T) -> R
): Observable<R> =
    flatMap { observable ->
        Observable.fromCallable<TMOptional<R>> { TMOptional.Value(thingToDo(observable)) }
            .onErrorReturn {
                // Inside this lambda `this` is the receiver Observable, so the log tag is the
                // runtime class name of the upstream Observable.
                LogIt.error(
                    errorMessage,
                    this::class.java.simpleName,
                    hashMapOf(),
                    it
                )
                // Returning a marker instead of the error lets the inner stream complete normally,
                // so one failed item is dropped and flatMap keeps the outer stream alive.
                TMOptional.None()
            }
            .filter { it is TMOptional.Value }
            .map { r -> (r as TMOptional.Value).value }
    }

/**
 * Transform an [Observable] of type [T] to an [Observable] of type [R]
 *
 * If an exception is thrown, the exception is logged using [LogIt.error]
 * and filtered from the Observable of type [R]
 *
 * @param errorMessage the error message to use when logging
 * @param thingToDo the transformation applied to each item
 * @param doOnError called with the item whose transformation failed
 */
fun <T, R> Observable<T>.mapLogError(
    errorMessage: String,
    thingToDo: (T) -> R,
    doOnError: (T) -> Unit = {}
): Observable<R> =
    flatMap { observable ->
        Observable.fromCallable<TMOptional<R>> { TMOptional.Value(thingToDo(observable)) }
            .onErrorReturn {
                LogIt.error(
                    errorMessage,
                    this::class.java.simpleName,
                    hashMapOf(),
                    it
                )
                // Runs only for items whose transformation threw, and only after the failure has
                // been logged.
                doOnError(observable)
                TMOptional.None()
            }
            .filter { it is TMOptional.Value }
            .map { r -> (r as TMOptional.Value).value }
    }

/**
 * BUFFER holds every emitted Completable until the merge takes it. Each one subscribes on the
 * scheduler, so they can run concurrently, and errors are reported only after all have finished.
 */
fun Observable<Completable>.parallelMergeDelayError(scheduler: Scheduler): Completable =
    Completable.mergeDelayError(
        this.toFlowable(BackpressureStrategy.BUFFER)
            .map { it.subscribeOn(scheduler) }
    )

fun Iterable<Completable>.parallelMergeDelayError(scheduler: Scheduler): Completable =
    Completable.mergeDelayError(this.map { it.subscribeOn(scheduler) })

/**
 * With maxConcurrency 1, each Completable starts only after the previous one completes, in
 * iteration order. The first error stops the rest.
 */
fun Iterable<Completable>.serialMerge(): Completable =
    Completable.merge(Flowable.fromIterable(this), 1)

/**
 * Runs one at a time like serialMerge, but keeps going past failures and reports the errors once
 * all have finished.
 */
fun Iterable<Completable>.serialMergeDelayError(): Completable =
    Completable.mergeDelayError(Flowable.fromIterable(this), 1)

/**
 * The function runs only if this Completable completes. If the function throws, the result errors.
 */
fun Completable.thenAction(function: () -> Unit) =
    this.andThen(Completable.fromAction { function() })

/**
 * Lets onErrorReturn emit a "no value" marker without needing an instance of R.
 */
private sealed class TMOptional<T> {
    data class Value<T>(val value: T) : TMOptional<T>()
    class None<T> : TMOptional<T>()
}
