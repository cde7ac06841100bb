/*
 * View model for one redeem row; a button click on the row republishes the row's RedeemItem so an
 * observer can act on it.
 */
package com.dratetec.cardinal.components.rewards.redeem.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.ignoreNulls

class RewardsRedeemItemViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    private val redeemItem: RedeemItem
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    private val mutableRedeemButtonClicked = MutableLiveData<RedeemItem>()
    /**
     * Observers read the clicked item through this read-only view, while only this class writes to
     * the private mutable source.
     */
    val redeemButtonClicked: LiveData<RedeemItem> = mutableRedeemButtonClicked.ignoreNulls()

    /**
     * Every element id triggers the emission, after the base class has handled the click. Setting
     * value directly means this must run on the main thread.
     */
    override fun onButtonClicked(id: ElementId) {
        super.onButtonClicked(id)
        mutableRedeemButtonClicked.value = redeemItem
    }
}
