/*
 * Holds the spinner's outcome and turns a tap into a spin. bind subscribes to the current winnings
 * for the session's driver and sets isWinner when the response carries an item, true only if that
 * item's url is non-null; the subscription is kept as a detach disposable. A tap on the spin
 * element publishes isWinner to startSpinLiveData for the fragment to animate. spinFinished,
 * called when that animation ends, performs a click on the invisible winner or loser element.
 */
package com.dratetec.cardinal.components.rewards.spinner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.rewards.model.CurrentWinningResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

class RewardsSpinnerViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate,
    actionDelegate: ActionDelegate,
    private val rewardsDataDelegate: RewardsDataDelegate = RewardsDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, rewardsDataDelegate, analyticsManager) {

    /**
     * Stays false until a response with an item arrives, so a tap before then, or after a failed
     * call or a response with a null item, spins as a loss.
     */
    private var isWinner = false

    private val mutableStartSpinLiveData = MutableLiveData<Boolean>()
    val startSpinLiveData: LiveData<Boolean>
        get() = mutableStartSpinLiveData

    fun bind() {
        addDetachDisposable(
            rewardsDataDelegate.getCurrentWinnings(Session.driverId).subscribeOnIoObserveOnUi().networkCallSubscribe(
                { response: CurrentWinningResponse ->
                    response.item?.let { currentWinningsItem ->
                        isWinner = currentWinningsItem.url != null
                    }
                }
            )
        )
    }

    override fun onButtonClicked(id: ElementId) {
        when(id) {
            ElementIds.RewardsSpinner.rewardSpinnerTapToSpin -> {
                mutableStartSpinLiveData.value = isWinner
            }
            else -> super.onButtonClicked(id)
        }
    }

    /**
     * Takes the outcome as a parameter instead of reading the field, so the click matches the
     * animation that was actually played.
     */
    fun spinFinished(isWinner: Boolean) {
        performButtonClick(
            if(isWinner) {
                ElementIds.RewardsSpinner.rewardInvisibleWinnerButton
            } else {
                ElementIds.RewardsSpinner.rewardInvisibleLoserButton
            }
        )
    }
}
