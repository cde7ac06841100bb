/*
 * Creates RewardsRedeemHeaderViewModel instances for ViewModelProvider: the constructor captures
 * the component, route delegate, view and action delegates and header item, and create passes them
 * all to the new view model.
 */
package com.dratetec.cardinal.components.rewards.redeem.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.rewards.redeem.model.HeaderItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RewardsReedemHeaderViewModelFactory(private val component: Component, private val routeDelegate: RouteDelegate, private val viewDelegate: ViewDelegate = ViewDelegate(), private val actionDelegate: ActionDelegate = ActionDelegate (),private val headerItem: HeaderItem) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the header view model class or any supertype such as ViewModel;
        // any other class throws the project's unknown-class error, which names this factory.
        if (!modelClass.isAssignableFrom(RewardsRedeemHeaderViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass, this::class.java.name
            )
        }
        // The unchecked cast holds because the check above ensures T is a supertype of the created
        // class.
        return RewardsRedeemHeaderViewModel(component, routeDelegate, viewDelegate, actionDelegate, headerItem = headerItem) as T
    }
}
