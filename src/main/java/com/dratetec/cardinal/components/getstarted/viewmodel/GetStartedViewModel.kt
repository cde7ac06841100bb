package com.dratetec.cardinal.components.getstarted.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.SharedTripListViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.components.tripList.model.TripListResponse
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.VisibilityType
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * ViewModel for displaying get started related components
 * @param [component] [Component] composed to be displayed by [GetStartedFragment]
 * @param [routeDelegate] [RouteDelegate] to route the application
 * @param [viewDelegate] [ViewDelegate] to handle state for views
 * @param [actionDelegate] [ActionDelegate] to handle actions
 * @param [scorePolicyHeaderDataDelegate] score policy header data delegate
 * @param [analyticsManager] for handling analytics
 */
open class GetStartedViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate =
        ScorePolicyHeaderDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : SharedTripListViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    analyticsManager = analyticsManager
) {
    /**
     * The card starts hidden and stays hidden until a result arrives, so it never flashes visible
     * while the queries run.
     */
    init {
        mutableVisibility.postValue(VisibilityType.InvisibilityType.Gone)
    }

    /**
     * Update the component visibilty. The get started component is only visible if the user is
     * in learning or pre-learning period and there are no trips taken yet, the locked and reset
     * component is only visible if the enrollment is locked
     */
    fun getCardVisibility() {
        // The component tag decides which rule sets visibility. Any other tag is only logged, so
        // the card keeps the Gone value set in init.
        when (component.componentTag) {
            GET_STARTED_COMPONENT_TAG -> {
                // zip pairs the nth emission of each source and emits nothing until both have
                // emitted. The card shows only if there are no trips AND the user is in a learning
                // or pre-learning period, e.g. zero trips and true gives Visible, but one trip
                // gives Gone. An error from either source hides the card.
                addDetachDisposable(
                        Observable.zip(
                            tripListDataDelegate.getTrips(),
                            scorePolicyHeaderDataDelegate.isInLearningOrPreLearningPeriod(),
                            BiFunction<TripListResponse, Boolean, Boolean> { tripListResponse, isInLearningOrPreLearningPeriod ->
                                return@BiFunction tripListResponse.data.trips.isEmpty() &&
                                    isInLearningOrPreLearningPeriod
                            }
                        ).subscribeOnIoObserveOnUi().networkCallSubscribe(onNext = { visible ->
                            mutableVisibility.postValue(
                                if (visible) VisibilityType.Visible else VisibilityType.InvisibilityType.Gone
                            )
                        }, onError = {
                            mutableVisibility.postValue(VisibilityType.InvisibilityType.Gone)
                        }
                    )
                )
            }
            // Visibility follows the locked flag directly: locked shows the card, unlocked or an
            // error hides it.
            LOCKED_AND_RESET_COMPONENT_TAG -> {
                addDetachDisposable(
                        scorePolicyHeaderDataDelegate.isEnrollmentLocked()
                            .subscribeOnIoObserveOnUi().networkCallSubscribe(
                        onNext = { visible ->
                            mutableVisibility.postValue(
                                if (visible) VisibilityType.Visible else VisibilityType.InvisibilityType.Gone
                            )
                        }, onError = {
                            mutableVisibility.postValue(VisibilityType.InvisibilityType.Gone)
                        }
                    )
                )
            }
            else -> Timber.d("Ignoring unknown component tag ${component.componentTag} in the InfoCard")
        }
    }

    companion object {
        /**
         * Compared against component.componentTag. A component with any other tag never becomes
         * visible.
         */
        const val GET_STARTED_COMPONENT_TAG = "getStartedComponent"
        const val LOCKED_AND_RESET_COMPONENT_TAG = "lockedAndResetComponent"
    }
}
