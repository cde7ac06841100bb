/*
 * Creates RewardsSpinnerViewModel instances for ViewModelProviders, passing on the component and
 * route delegate along with a new ViewDelegate and ActionDelegate unless others are given.
 */
package com.dratetec.cardinal.components.rewards.spinner.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RewardsSpinnerViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Any class that RewardsSpinnerViewModel can't be assigned to is rejected with
        // UnknownViewModelClassError, so the unchecked cast below only ever returns the spinner
        // view model.
        if (!modelClass.isAssignableFrom(RewardsSpinnerViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(modelClass, RewardsSpinnerViewModelFactory::class.java.name)
        }

        @Suppress("UNCHECKED_CAST")
        return RewardsSpinnerViewModel(
            component,
            routeDelegate,
            viewDelegate,
            actionDelegate
        ) as T
    }
}
