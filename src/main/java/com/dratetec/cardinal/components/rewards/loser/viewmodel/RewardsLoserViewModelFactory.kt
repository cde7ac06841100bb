/*
 * Builds a RewardsLoserViewModel from the stored component and route delegate, plus a fresh
 * ViewDelegate and ActionDelegate unless they are passed in.
 */
package com.dratetec.cardinal.components.rewards.loser.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RewardsLoserViewModelFactory (private val component: Component, private val routeDelegate: RouteDelegate, private val viewDelegate: ViewDelegate = ViewDelegate(), private val actionDelegate: ActionDelegate = ActionDelegate()) : ViewModelProvider.Factory {
    /**
     * Creates the rewards loser view model for the requested class
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts requests for RewardsLoserViewModel or for any supertype of it.
        if(modelClass.isAssignableFrom(RewardsLoserViewModel::class.java)) {

            @Suppress("UNCHECKED_CAST")
            return RewardsLoserViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }

        // Any other requested class ends in this error instead of a view model.
        throw Constants.Error.UnknownViewModelClassError(modelClass, this.javaClass.name)
    }
}
