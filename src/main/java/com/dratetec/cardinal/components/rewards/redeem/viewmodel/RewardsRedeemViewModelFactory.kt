/*
 * Supplies RewardsRedeemViewModel instances to a ViewModelProvider from the stored component and
 * delegates.
 */
package com.dratetec.cardinal.components.rewards.redeem.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

internal class RewardsRedeemViewModelFactory(
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate()
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RewardsRedeemViewModel::class.java)) {
            // Only four arguments are passed, so the view model builds its own RewardsDataDelegate
            // from component.cachingStrategy and uses the shared AnalyticsManager.instance.
            @Suppress("UNCHECKED_CAST")
            return RewardsRedeemViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }

        throw Constants.Error.UnknownViewModelClassError(modelClass, RewardsRedeemViewModelFactory::class.java.name)
    }
}
