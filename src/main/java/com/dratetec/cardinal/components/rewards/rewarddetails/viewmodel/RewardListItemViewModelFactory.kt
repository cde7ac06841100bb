/*
 * Creates a RewardListItemViewModel through ViewModelProvider from the component, delegates and
 * RewardWinnerItem fixed at construction. Because the item is fixed, each factory instance yields
 * view models for exactly one item, so a list needs one factory per row.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RewardListItemViewModelFactory(
    private val component: Component, private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val rewardWinnerItem: RewardWinnerItem) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts RewardListItemViewModel or a supertype, and any other class throws
        // UnknownViewModelClassError. No analytics manager is passed, so AnalyticsManager.instance
        // applies. The item is named because it follows that skipped parameter.
        if(modelClass.isAssignableFrom(RewardListItemViewModel::class.java))
            return RewardListItemViewModel(component, routeDelegate, viewDelegate, actionDelegate, rewardWinnerItem = rewardWinnerItem) as T
        else
            throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
    }

}
