package com.dratetec.cardinal.components.tabbar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * Simple Factory to build an instance of TabBarViewModel
 *
 * @param component Defined Resource group used to initialize the view
 * @param routeDelegate Route Delegate passed to the ViewModel
 * @param viewDelegate View Delegate passed to the ViewModel
 * @param actionDelegate Action Delegate controls the routing of actions to the delegate
 */

class TabBarViewModelFactory (
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked. The isAssignableFrom test is what makes it hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        when {
            // This also matches any supertype of TabBarViewModel. No analyticsManager is passed,
            // so the constructor default AnalyticsManager.instance is used.
            modelClass.isAssignableFrom(TabBarViewModel::class.java) -> TabBarViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate
            ) as T
            else -> throw Constants.Error.UnknownViewModelClassError(modelClass, this::class.java.name)
        }
}
