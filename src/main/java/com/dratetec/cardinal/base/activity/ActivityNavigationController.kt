/*
 * Drives frame-to-frame navigation for an activity: it resolves which frame to show, tracks the
 * current frame and keeps a stack of earlier frames. Forward moves go through getFrameAfterSkips,
 * which asks RouteManager for frame data and follows each frame's first route for as long as its
 * components ask to be skipped. Backward moves first drop skippable frames from the top of the
 * stack. Deep links are checked against RouteManager's frame list, then either replayed at once or
 * held in outstandingDeepLink until forward navigation reaches their first frame. Every
 * subscription goes into detachDisposables, and destroy clears them.
 */
package com.dratetec.cardinal.base.activity

import android.content.Context
import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.FrameData
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.mapToShouldSkip
import com.dratetec.cardinal.utils.Optional
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.toSingle
import com.dratetec.mobile.core.logging.LogIt

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.Stack

class ActivityNavigationController(
    private val navigationHandler: NavigationHandler,
    private val applicationContext: Context
) : NavigationController {

    /**
     * Empty until navigateTo first runs; processDeepLink reads the empty value to decide whether
     * to show its start frame.
     */
    private var currentFrame = ""

    /**
     * Holds the shown frame as an Optional and is None after a clear. getFrameAfterSkips combines
     * it with the frame data, so each forward result also carries the frame to push onto the back
     * stack.
     */
    @VisibleForTesting
    val currentFrameIdSubject = BehaviorSubject.createDefault<Optional<String>>(Optional.None)
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val backStack = CardinalBackStack()

    /**
     * Holds the navigation subscriptions so that destroy can dispose any of them still running.
     */
    private val detachDisposables = CompositeDisposable()

    /**
     * A valid deep link whose first frame differs from the resolved start frame. navigateForward
     * replays it when it resolves to that first frame, then sets it back to null.
     */
    @VisibleForTesting
    internal var outstandingDeepLink: Uri? = null

    /**
     * Recursive and mutates the stack it is given: it pops frames from the top until the stack is
     * empty or the top frame does not ask to be skipped.
     */
    private fun clearPotentialSkips(input: CardinalBackStack): Single<Unit> {
        if (input.isEmpty()) return Single.just(Unit)
        return shouldSkipBack(input.peekTopFrameId(), applicationContext)
            .flatMap {
                if (it) {
                    input.pop()
                    clearPotentialSkips(input)
                } else {
                    Single.just(Unit)
                }
            }
    }

    override fun closeDrawer() {
        navigationHandler.closeDrawer()
    }

    /**
     * Given a frameId, return the same frameId if no skips were found, or if skips were found, the first frameId it finds after
     * processing any skips listed in the frames.
     */
    internal fun getFrameAfterSkips(input: String?): Single<Pair<String, Optional<String>>> =
            Observable.combineLatest(
                RouteManager.getFrame(input),
                currentFrameIdSubject,
                BiFunction { a: FrameData, b: Optional<String> -> Pair(a, b) }
            ).firstOrError()
                    .flatMap { (frameData, cFrameId) ->
                        val startFrame = frameData.frameId
                        // Only a frame that has routes can be skipped, because the skip target is
                        // the endPoint of its first route.
                        if (frameData.routing.routes.isNotEmpty()) {
                            // Only the first layout of each component list is checked here, while
                            // shouldSkipBack checks the first visible one.
                            val shouldSkips = frameData.components.map {
                                val firstComponent = it.first()
                                firstComponent.componentIdentifier.mapToShouldSkip(applicationContext)
                            }

                            // A frame is skipped only when at least one result is Yes and none is
                            // No: [Yes, Yes] skips and [Yes, No] stays. With no components the
                            // list is empty, so the frame stays.
                            Single.merge(
                                shouldSkips
                            ).toList().flatMap { shouldSkipsList ->
                                if (shouldSkipsList.contains(ViewModel.ShouldSkip.Yes) &&
                                    !shouldSkipsList.contains(ViewModel.ShouldSkip.No)
                                ) {
                                    getFrameAfterSkips(frameData.routing.routes.first().endPoint.frame)
                                } else {
                                    Single.just(Pair(startFrame, cFrameId))
                                }
                            }
                        } else {
                            Single.just(Pair(startFrame, cFrameId))
                        }
                    }

    /**
     * Stores the query parameters as DeepLink navigation data, then treats the path segments after
     * the first as frames. For example, /x/a/b/c clears the stack, pushes a and b, and shows c. If
     * there is only one segment, no frame is shown.
     */
    private fun navigateFromDeepLink(deepLink: Uri) {
        val deepLinkMap = deepLink.queryParameterNames.associateBy({it}, {deepLink.getQueryParameter(it)
                ?: throw IllegalStateException("Uri class isn't behaving as expected")})
        if (deepLinkMap.size > 0) {
            NavigationData.setVal(NavigationDataTypes.DeepLink, NavigationDataTypes.DeepLink.Data(deepLinkMap))
        }
        val deepLinkFrameList = deepLink.pathSegments.drop(1)
        if (!backStack.isEmpty()) {
            backStack.clear()
        }
        deepLinkFrameList.forEachIndexed { index, it ->
            // Only the last frame is shown; the frames before it go onto the back stack
            if (index == deepLinkFrameList.lastIndex) {
                navigateTo(it)
            } else {
                backStack.addToBackStack(it)
            }
        }
    }

    /**
     * Updates currentFrame and the subject before calling the handler, so the next forward call
     * pushes this frame. Nothing is pushed here; callers handle the back stack.
     */
    private fun navigateTo(frameId: String, transitionType: TransitionType? = null) {
        currentFrame = frameId
        currentFrameIdSubject.onNext(Optional.Value(frameId))
        navigationHandler.navigateForward(frameId, transitionType)
    }

    override fun openDrawer(route: Route, gravity: Int) {
        navigationHandler.openDrawer(route, gravity)
    }

    /**
     * An empty string until the first navigation.
     */
    override val currentFrameId: String
        get() = currentFrame

    /**
     * first throws when a component list has no visible layout. The error reaches
     * navigateBackwards, which then clears the stack and hands back navigation to the platform.
     */
    private fun shouldSkipBack(input: String, applicationContext: Context): Single<Boolean> =
            RouteManager.getFrame(input).firstOrError()
                    .flatMap { frameData ->
                        val shouldSkips = frameData.components.map {
                            val firstVisibleComponent =
                                it.first { layout ->
                                    layout.visible
                                }

                            firstVisibleComponent.componentIdentifier.mapToShouldSkip(applicationContext)
                        }

                        Single.merge(
                            shouldSkips
                        ).toList().flatMap { shouldSkipsList ->
                            (shouldSkipsList.contains(ViewModel.ShouldSkip.Yes) &&
                                    !shouldSkipsList.contains(ViewModel.ShouldSkip.No)).toSingle()
                        }
                    }

    /**
     * True only if every id is among RouteManager's frames; an empty list gives true.
     */
    private fun validateDeepLinkFrames(
        frameIds: List<String>
    ): Single<Boolean> =
            RouteManager.getFrameList().firstOrError()
                    .map {
                        it.frames.map { frame -> frame.frameId }.containsAll(frameIds)
                    }

    /**
     * Decides what to do when the user presses the back button.
     * 1. Drop every frame at the top of the back stack that asks to be skipped
     * 2. If the back stack is then empty, ask the implementing platform to navigate back
     * 3. Otherwise pop the top frame and navigate to it
     *
     * If the skip check fails, the back stack is cleared and the platform navigates back.
     */
    override fun navigateBackwards() {
        detachDisposables.add(clearPotentialSkips(backStack).subscribeOnIoObserveOnUi()
            .subscribe(
                {
                    if (backStack.isEmpty()) {
                        navigationHandler.navigateBackwards()
                    } else {
                        // The popped frame is shown with a null transition type.
                        backStack.popAndCall(::navigateTo)
                    }
                }, {
                    LogIt.error(
                        "error while trying to skip back stack",
                        this::class.java.simpleName,
                        HashMap(),
                        it
                    )
                    backStack.clear()
                    navigationHandler.navigateBackwards()
                }
            ))
    }


    override fun navigateForward(startingPoint: String?, transitionType: TransitionType?) {
        detachDisposables.add(getFrameAfterSkips(startingPoint).subscribeOnIoObserveOnUi()
                .subscribe(
                    {
                        val (frameId, currentFrameId) = it
                        // None after navigateToFrameAndClearBackstack or before anything is shown,
                        // so no frame is pushed in either case.
                        if (currentFrameId is Optional.Value<String>) {
                            backStack.addToBackStack(currentFrameId.value)
                        }
                        // Reading and clearing outstandingDeepLink under the lock keeps a pending
                        // link from being replayed twice.
                        synchronized(this) {
                            val deepLink = outstandingDeepLink
                            if (deepLink != null &&
                                deepLink.pathSegments.drop(1).firstOrNull() == frameId) {
                                navigateFromDeepLink(deepLink)
                                outstandingDeepLink = null
                            } else {
                                navigateTo(frameId, transitionType)
                            }
                        }
                    },
                    {
                        LogIt.error(
                            "Error getting frame ID",
                            this::class.java.simpleName,
                            HashMap(),
                            it
                        )
                    }
                ))
    }

    fun navigateToFrameAndClearBackstack(frameId: String? = null) {
        // Setting None before the forward call keeps the frame that was shown from being pushed
        // onto the cleared stack.
        currentFrameIdSubject.onNext(Optional.None)
        backStack.clear()
        navigateForward(frameId)
    }

    fun destroy() {
        detachDisposables.clear()
    }

    /**
     * Resolves the start frame from a null frame id and validates the link's frames at the same
     * time, and needs both results before it can decide.
     */
    fun processDeepLink(deepLink: Uri) {
        Single.zip(
            getFrameAfterSkips(null),
            validateDeepLinkFrames(deepLink.pathSegments.drop(1)),
            BiFunction { frameIdInfo: Pair<String, Optional<String>>, areFramesValid: Boolean ->
                Pair(frameIdInfo.first, areFramesValid)
            }
        ).run {
            detachDisposables.add(this.subscribeOnIoObserveOnUi()
                    .subscribe(
                        { (frameId, areFramesValid) ->
                            if (frameId != deepLink.pathSegments.drop(1).firstOrNull() || !areFramesValid) {
                                if (areFramesValid) {
                                    outstandingDeepLink = deepLink
                                }
                                if (currentFrame == "") {
                                    navigateTo(frameId)
                                }
                            } else {
                                // Here the link starts at the start frame, so it is applied at
                                // once.
                                navigateFromDeepLink(deepLink)
                            }

                        },
                        {
                            LogIt.error(
                                "Error getting frame ID with deeplink: $deepLink",
                                this@ActivityNavigationController::class.java.simpleName,
                                HashMap(),
                                it
                            )
                        }
                    ))
        }

    }

    /**
     * True once any frame has been published and not cleared since.
     */
    fun isThereACurrentFrame(): Boolean {
        return currentFrameIdSubject.value != Optional.None
    }

    fun clearBackStack() {
        backStack.clear()
    }

    /**
     * A thin wrapper over Stack. peekTopFrameId, pop and popAndCall throw on an empty stack, so
     * callers check isEmpty first.
     */
    class CardinalBackStack {

        private val activityBackStack = Stack<String>()

        fun isEmpty() = activityBackStack.isEmpty()

        fun addToBackStack(frameId: String) {
            activityBackStack.push(frameId)
        }

        /**
         * Pops the top frame and passes it to the callback with no transition type;
         * navigateBackwards passes navigateTo here.
         */
        fun popAndCall(callBack: (frameId: String, transitionType: TransitionType?) -> Unit) {
            callBack(activityBackStack.pop(), null)
        }

        fun clear() {
            activityBackStack.clear()
        }

        fun peekTopFrameId(): String {
            return activityBackStack.peek()
        }

        fun pop() {
            activityBackStack.pop()
        }
    }
}
