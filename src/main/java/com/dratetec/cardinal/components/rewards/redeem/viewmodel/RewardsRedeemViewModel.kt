/*
 * Loads all winnings for the current driver and turns them into the rows shown on the redeem
 * screen. bind() starts the request, and generateItems() converts its result into a header row
 * followed by one RedeemItem per wallet entry. The list is published through redeemListItems,
 * which the screen observes. No rows are published until bind() has been called and the request
 * has returned.
 */
package com.dratetec.cardinal.components.rewards.redeem.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.rewards.model.WalletItemResponse
import com.dratetec.cardinal.components.rewards.redeem.model.HeaderItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemListItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class RewardsRedeemViewModel(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate,
        actionDelegate: ActionDelegate,
        private val rewardDataDelegate: RewardsDataDelegate = RewardsDataDelegate(cachingStrategy = component.cachingStrategy),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, rewardDataDelegate, analyticsManager) {

    private val mutableRedeemListItems = MutableLiveData<List<RedeemListItem>>()
    val redeemListItems: LiveData<List<RedeemListItem>> = mutableRedeemListItems

    /**
     * The header is always first, so the result has walletItems.size + 1 rows. An empty wallet
     * list gives only the header.
     */
    private fun generateItems(walletItems: List<WalletItemResponse>): List<RedeemListItem> {

        val items: MutableList<RedeemListItem> = ArrayList()

        val headerItem = HeaderItem()
        items.add(headerItem)

        val walletLength = walletItems.size

        for (i in 0 until walletLength) {
            // Each row's id is its index as a string, such as "0" for the first. A null reward
            // becomes 0, and 12.6 rounds to 13. A null timestamp becomes 0, the epoch. Otherwise
            // the seconds are scaled to milliseconds and formatted as month and year in the
            // default time zone, so 1600000000 becomes "September 2020".
            val walletItem = walletItems[i]
            // Timestamps are in seconds
            items.add(RedeemItem("$i", walletItem.reward?.roundToInt() ?: 0, SimpleDateFormat("MMMM yyyy", Locale.US).format(Date((walletItem.timestamp ?: 0) * 1000)), walletItem.url))

        }
        return items
    }

    /**
     * Session.driverId is read when bind() is called. Each call starts a new request, hands its
     * subscription to addDetachDisposable, and replaces the whole list when the result arrives.
     */
    fun bind() {
        addDetachDisposable(rewardDataDelegate.getAllWinnings(Session.driverId).subscribeOnIoObserveOnUi().networkCallSubscribe { walletItems: List<WalletItemResponse> ->
            mutableRedeemListItems.value = generateItems(walletItems)
        })
    }
}
