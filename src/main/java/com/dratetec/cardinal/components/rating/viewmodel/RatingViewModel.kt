/*
 * Runs RatingManager's check for a rating component and exposes the answer as LiveData that
 * RatingFragment observes.
 */
package com.dratetec.cardinal.components.rating.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import timber.log.Timber

class RatingViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    private val mutableNeedToShowRating = MutableLiveData<Boolean>()

    val needToShowRating: LiveData<Boolean> = mutableNeedToShowRating

    /**
     * Each call starts a fresh check. Because the manager clears its flag after checking, a repeat
     * call returns false until triggerShowRating runs again. Errors are only logged, so
     * needToShowRating keeps its previous value.
     */
    fun bind() {
        val disposable = RatingManager
            .needToShowRatingDialog()
            .subscribeOnIoObserveOnUi()
            .subscribe(
                { mutableNeedToShowRating.value = it },
                { Timber.e(it, "Preconditions error") }
            )
        // Handed to the base ViewModel so the subscription is tied to its detach handling.
        addDetachDisposable(disposable)
    }
}
