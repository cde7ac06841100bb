/*
 * Fills the rewards loser card with the driver's distraction-free rating and month names. bind
 * requests the current winnings for Session.driverId and finds the matching eligibility rule, then
 * passes the rounded value and the months to setFocusedTime, which writes them into the view
 * delegate's texts.
 */
package com.dratetec.cardinal.components.rewards.loser.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import java.text.DateFormatSymbols
import java.util.Locale

import kotlin.math.roundToInt

class RewardsLoserViewModel(component: Component, routeDelegate: RouteDelegate, viewDelegate: ViewDelegate,
                            actionDelegate: ActionDelegate,
                            private val rewardsDataDelegate: RewardsDataDelegate = RewardsDataDelegate(component.cachingStrategy),
                            analyticsManager: AnalyticsManager = AnalyticsManager.instance)
    : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, rewardsDataDelegate, analyticsManager) {

    /**
     * Each element's first resource is written only if it is a Resource.Text, and is skipped
     * otherwise; the title is upper-cased in the default locale.
     */
    private fun setFocusedTime(focusedTime: Int, currentMonth: String, nextMonth: String) {
        (viewDelegate.formattedTexts[ElementIds.RewardLoser.rewardLoserCardTitle].values.firstOrNull() as? Resource.Text)?.value = currentMonth.toUpperCase(Locale.getDefault())
        (viewDelegate.formattedTexts[ElementIds.RewardLoser.rewardLoserInfo].values.firstOrNull() as? Resource.Text)?.value = nextMonth
        (viewDelegate.formattedTexts[ElementIds.RewardLoser.rewardLoserFocusedTime].values.firstOrNull() as? Resource.Text)?.value = focusedTime.toString()

        // The notifications follow all three writes, so observers read the new values.
        ElementIds.RewardLoser.rewardLoserCardTitle.notifyChange()
        ElementIds.RewardLoser.rewardLoserInfo.notifyChange()
        ElementIds.RewardLoser.rewardLoserFocusedTime.notifyChange()
    }

    fun bind() {
        // If the item or status is null, or no rule is named "distraction_free_rating", nothing is
        // updated.
        addDetachDisposable(rewardsDataDelegate.getCurrentWinnings(Session.driverId).subscribeOnIoObserveOnUi().networkCallSubscribe { driverWallet ->

            driverWallet.item?.eligibilityStatus?.rules?.firstOrNull { it.ruleName == "distraction_free_rating" }?.let { rating ->
                val lastMonth = DateFormatSymbols().months.getOrNull((driverWallet.item.eligibilityStatus?.period ?: 1) - 1) ?: ""
                // Periods are 1-based month numbers: period 3 gives index 2, "March" in an English
                // locale. A missing period falls back to 1, and an index outside the months array
                // gives "".
                val nextMonth = DateFormatSymbols().months.getOrNull(driverWallet.item.nextPeriod - 1) ?: ""

                // roundToInt rounds ties upward, so 87.5 becomes 88.
                setFocusedTime(rating.value.roundToInt(), lastMonth, nextMonth)
            }
        })
    }
}
