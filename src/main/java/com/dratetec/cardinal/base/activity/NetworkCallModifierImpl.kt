/*
 * Counts in-flight network calls per component and drives loading spinners and error retries from
 * those counts. addFragment registers a BehaviorSubject counter for a component. customSubscribe
 * raises that counter before subscribing and lowers it once, on the first value, the error or
 * completion. Each counter change either sets the component's own LoadingModel or, with a
 * frame-level spinner, makes frameSubject recompute the frame's loading state. Failures queue a
 * retry action and raise a snackbar, which retry() then replays. A component must be registered
 * with addFragment before customSubscribe, or its counter changes are silently skipped.
 */
package com.dratetec.cardinal.base.activity

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dratetec.cardinal.base.fragment.FragmentAndAlertBaseInterface
import com.dratetec.cardinal.base.viewmodel.LoadingModel
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.utils.ComponentIdentifier
import com.dratetec.cardinal.utils.SpinnerLocation
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.random.Random

import timber.log.Timber

class NetworkCallModifierImpl(
    private val showSnackbar: PublishSubject<Throwable>,
    frameData: FrameData,
    frameLoading: LoadingModel
) : NetworkCallModifier {

    private val componentLoading = frameData.componentLoading
    private val disposables = CompositeDisposable()
    /**
     * Each component maps to its count of subscriptions still waiting for their first value, error
     * or completion.
     */
    private val fragments = hashMapOf<ComponentIdentifier, BehaviorSubject<Int>>()
    private val frameSubject = BehaviorSubject.create<Unit>()
    /**
     * Keys of Glide requests that have not yet succeeded or failed; only isLoading reads them.
     */
    private val imageLoaders = arrayListOf<Int>()
    private val lock = ReentrantLock()
    /**
     * Retry actions queued since the last retry(); every access goes through lock.
     */
    private val toRetries = arrayListOf<() -> Disposable>()
    /**
     * True puts one spinner on the whole frame; false lets each component drive its own
     * LoadingModel.
     */
    private val useFrameLevelSpinner = when (frameData.spinnerLocation) {
        is SpinnerLocation.Frame -> true
        is SpinnerLocation.Component -> false
    }

    init {
        disposables.add(
            frameSubject
                .subscribeOnIoObserveOnUi()
                .subscribe(
                    {
                        if (useFrameLevelSpinner) {
                            // Only components whose tag is listed in componentLoading count. For
                            // example, counts A=0 and B=2 with both listed give true, but with
                            // only A listed they give false.
                            frameLoading.setLoading(
                                fragments
                                    .filterKeys { componentLoading.contains(it.componentTag) }
                                    .values
                                    .mapNotNull { it.value }
                                    .isNotEmpty() &&
                                fragments
                                    .filterKeys { componentLoading.contains(it.componentTag) }
                                    .values
                                    .mapNotNull { it.value }
                                    .any { it != 0 }
                            )
                        }
                    },
                    { Timber.e(it) }
                )
        )
    }

    private fun addError(error: Throwable, retryAction: () -> Disposable) {
        lock.withLock {
            toRetries.add(retryAction)
            // Only the first error since the last retry() shows a snackbar; three failures before
            // a retry queue three actions but show one message.
            if (toRetries.size == 1) {
                showSnackbar.onNext(error)
            }
        }
    }

    private fun loadingFinished(componentIdentifier: ComponentIdentifier) {
        // An unregistered identifier has no subject, so nothing happens. Otherwise the count drops
        // by one, for example from 2 to 1.
        fragments[componentIdentifier]?.onNext(
            (fragments[componentIdentifier]?.value ?: 1) - 1
        )
    }

    private fun loadingStarted(componentIdentifier: ComponentIdentifier) {
        fragments[componentIdentifier]?.onNext(
            (fragments[componentIdentifier]?.value ?: 0) + 1
        )
    }

    override fun addFragment(
        fragment: Fragment,
        componentIdentifier: ComponentIdentifier,
        loadingModel: LoadingModel
    ) {
        // Starting at 0 makes the subscriber fire at once, clearing the spinner or refreshing the
        // frame state.
        val fragmentSubject = BehaviorSubject.createDefault(0)
        disposables.add(fragmentSubject
            .subscribeOnIoObserveOnUi()
            .subscribe(
                {
                    // A component-level spinner follows only this counter, while the frame-level
                    // path recomputes across all listed components.
                    if (!useFrameLevelSpinner) {
                        loadingModel.setLoading(it != 0)
                    } else {
                        frameSubject.onNext(Unit)
                    }
                },
                { Timber.e(it) }
            )
        )
        // Registering the same identifier again replaces the counter, so later customSubscribe
        // calls count against the new subject.
        fragments[componentIdentifier] = fragmentSubject

        (fragment as? FragmentAndAlertBaseInterface<*, *>)?.networkCallModifier = this
    }

    override fun <T> addImage(requestBuilder: RequestBuilder<T>): RequestBuilder<T> {
        // Each request gets a random key, and the listener removes it by value. A duplicate key is
        // harmless because remove drops only one occurrence.
        val key = Random.nextInt(Int.MAX_VALUE)
        imageLoaders.add(key)
        return requestBuilder.addListener(object : RequestListener<T> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<T>?,
                isFirstResource: Boolean
            ): Boolean {
                imageLoaders.remove(key)
                // Returning false lets Glide go on with its normal failure handling on the target.
                return false
            }

            override fun onResourceReady(
                resource: T,
                model: Any?,
                target: Target<T>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                imageLoaders.remove(key)
                // Returning false lets Glide deliver the resource to the target as usual.
                return false
            }
        })
    }

    override fun <T> customSubscribe(
        observable: Observable<T>,
        componentIdentifier: ComponentIdentifier,
        onNext: (T) -> Unit,
        onError: (Throwable) -> Unit
    ): Disposable {
        // The count is raised before subscribing, so even a source that emits at once is counted
        // and then released.
        loadingStarted(componentIdentifier)
        var hitOnNext = false
        return observable.subscribe(
            {
                onNext(it)
                // Only the first emission ends loading, so a stream emitting five values lowers
                // the count once.
                if (!hitOnNext) {
                    loadingFinished(componentIdentifier)
                    hitOnNext = true
                }
            },
            {
                // An error after a value does not lower the count a second time.
                if (!hitOnNext) {
                    loadingFinished(componentIdentifier)
                }
                onError(it)
                addError(
                    RuntimeException(
                        "Error occurred in $componentIdentifier.",
                        it
                    )
                ) {
                    // The retry goes back through customSubscribe, so loading is counted again.
                    // Each further failure wraps the source in another retry(1).
                    customSubscribe(
                        observable = observable.retry(1),
                        componentIdentifier = componentIdentifier,
                        onNext = onNext,
                        onError = onError
                    )
                }
            },
            {
                if (!hitOnNext) {
                    loadingFinished(componentIdentifier)
                }
            }
        )
    }

    override fun destroy() {
        // clear() disposes the counter and retry subscriptions but, unlike dispose(), leaves the
        // container usable for later adds.
        disposables.clear()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    override fun isLoading(): Boolean {
        // True while any component count is above zero or any image request is pending.
        return fragments.values.mapNotNull { it.value }
            .filter { it > 0 }.isEmpty().not() ||
            imageLoaders.isEmpty().not()
    }

    override fun retry() {
        lock.withLock {
            // Each queued action resubscribes, and its Disposable is kept for destroy(). Emptying
            // the queue lets the next error show a snackbar again.
            toRetries.forEach { disposables.add(it.invoke()) }
            toRetries.clear()
        }
    }
}
