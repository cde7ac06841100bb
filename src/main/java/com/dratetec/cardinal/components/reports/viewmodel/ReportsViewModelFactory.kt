/*
 * Builds ReportsViewModel instances for ViewModelProvider, passing on the component and delegates
 * given here. The data delegate and analytics manager keep ReportsViewModel's defaults.
 */
package com.dratetec.cardinal.components.reports.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class ReportsViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ReportsViewModel or any supertype of it, so the unchecked cast
        // to T holds.
        if (modelClass.isAssignableFrom(ReportsViewModel::class.java)) {
            return ReportsViewModel(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = viewDelegate,
                actionDelegate = actionDelegate
            ) as T
        }
        // Any other class, including a subclass of ReportsViewModel, ends in
        // UnknownViewModelClassError.
        throw Constants.Error.UnknownViewModelClassError(modelClass, ReportsViewModelFactory::class.java.name)
    }
}
