/*
 * Loads the current winnings for the session's driver and shows the rounded reward as the gift
 * price. It also keeps the winnings URL for the redeem button. A redeem click pushes that URL to
 * the fragment through redeemButtonClickedLiveData and then navigates back. The URL stays null
 * until the load succeeds and the result has an item.
 */
package com.dratetec.cardinal.components.rewards.winner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import kotlin.math.roundToInt

class RewardsWinnerViewModel(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate,
        actionDelegate: ActionDelegate,
        private val rewardDataDelegate: RewardsDataDelegate = RewardsDataDelegate(component.cachingStrategy),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, rewardDataDelegate, analyticsManager) {

    private val mutableRedeemButtonClicked = MutableLiveData<String>()
    val redeemButtonClickedLiveData: LiveData<String> = mutableRedeemButtonClicked

    /**
     * Written only from the network success callback, so a click before that sends null.
     */
    private var url: String? = null

    fun bind() {
        // The subscription is registered with addDetachDisposable, which ties its lifetime to the
        // view model's detach handling.
        addDetachDisposable(
                rewardDataDelegate.getCurrentWinnings(Session.driverId).subscribeOnIoObserveOnUi().networkCallSubscribe(
                        {
                            it.item?.let {
                                // A reward of 12.4 shows as 12, and 12.5 shows as 13. A null
                                // reward shows 0.
                                setPrice(it.reward?.roundToInt() ?: 0)
                                url = it.url
                            }
                        }
                )
        )
        // Runs as soon as bind is called, without waiting for the winnings request to finish.
        RatingManager.triggerShowRating()
    }

    private fun setPrice(price: Int) {
        (viewDelegate.formattedTexts[ElementIds.RewardWinner.rewardWinnerGiftPrice].values.firstOrNull() as? Resource.Text)?.value = price.toString()
        // Without this notification the bound view would keep showing the old price text.
        ElementIds.RewardWinner.rewardWinnerGiftPrice.notifyChange()
    }


    override fun onButtonClicked(id: ElementId) {
        when (id) {
            ElementIds.RewardWinner.rewardWinnerRedeemButton -> {
                // Setting the value here reaches active observers before the back navigation below
                // runs.
                mutableRedeemButtonClicked.value = url
                routeDelegate.onBackNavigation()
            }
            else -> super.onButtonClicked(id)
        }
    }
}
