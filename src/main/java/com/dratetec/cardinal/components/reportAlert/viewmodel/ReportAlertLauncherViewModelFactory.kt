/*
 * Builds ReportAlertLauncherViewModel instances for ViewModelProvider from a fixed component and
 * route, view and action delegates. create rejects a requested class that the view model can't be
 * assigned to; otherwise it returns a new instance that keeps the default data delegate and
 * analytics manager.
 */
package com.dratetec.cardinal.components.reportAlert.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class ReportAlertLauncherViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // ReportAlertLauncherViewModel itself or any of its supertypes passes; any other class
        // throws UnknownViewModelClassError carrying this factory's name.
        if (!modelClass.isAssignableFrom(ReportAlertLauncherViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(modelClass, ReportAlertLauncherViewModelFactory::class.java.name)
        }

        // The cast holds because the check above guarantees T is the view model's class or a
        // supertype of it.
        @Suppress("UNCHECKED_CAST")
        return ReportAlertLauncherViewModel(
            component = component,
            routeDelegate = routeDelegate,
            viewDelegate = viewDelegate,
            actionDelegate = actionDelegate
        ) as T
    }
}
