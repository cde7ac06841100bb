/*
 * Builds a RewardDetailsViewModel for the androidx ViewModelProvider from the component and route
 * delegate given at construction. A fresh ViewDelegate and ActionDelegate are used unless the
 * caller supplies them.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RewardDetailsViewModelFactory(private val component: Component, private val routeDelegate: RouteDelegate, private val viewDelegate: ViewDelegate = ViewDelegate(), private val actionDelegate: ActionDelegate = ActionDelegate()) : ViewModelProvider.Factory{

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts RewardDetailsViewModel or any of its supertypes. Any other
        // requested class throws UnknownViewModelClassError, which names this factory.
        if(modelClass.isAssignableFrom(RewardDetailsViewModel::class.java))
            return RewardDetailsViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        else
            throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
    }

}
