/*
 * Builds RewardsRedeemItemViewModel instances for a ViewModelProvider, passing each one the same
 * component, delegates and RedeemItem.
 */
package com.dratetec.cardinal.components.rewards.redeem.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.rewards.redeem.model.RedeemItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

internal class RewardsRedeemItemViewModelFactory(
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate(),
        private val redeemItem: RedeemItem
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom passes for RewardsRedeemItemViewModel or any supertype of it. Any other
        // requested class falls through to the thrown error.
        if (modelClass.isAssignableFrom(RewardsRedeemItemViewModel::class.java)) {
            // analyticsManager is not passed, so its default applies, and redeemItem must be named
            // because it follows the defaulted parameters.
            @Suppress("UNCHECKED_CAST") return RewardsRedeemItemViewModel(component, routeDelegate, viewDelegate, actionDelegate, redeemItem = redeemItem) as T
        }

        throw Constants.Error.UnknownViewModelClassError(modelClass, RewardsRedeemItemViewModelFactory::class.java.name)
    }
}
