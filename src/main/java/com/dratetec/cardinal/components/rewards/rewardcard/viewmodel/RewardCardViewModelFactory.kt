/*
 * Builds RewardCardViewModel instances for a ViewModelProvider from the component and delegates it
 * holds, and raises Constants.Error.UnknownViewModelClassError for any other requested class.
 */
package com.dratetec.cardinal.components.rewards.rewardcard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * viewDelegate and actionDelegate default to new instances, so callers need only supply the
 * component and routeDelegate.
 */
class RewardCardViewModelFactory(private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate())
    : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of RewardCardViewModel, such as
        // ViewModel itself.
        if (modelClass.isAssignableFrom(RewardCardViewModel::class.java)) {
            return RewardCardViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }

        throw Constants.Error.UnknownViewModelClassError(
            modelClass,
            javaClass.name
        )
    }
}
