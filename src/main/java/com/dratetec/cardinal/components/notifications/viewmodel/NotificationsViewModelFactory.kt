/*
 * Builds NotificationsViewModel instances for the lifecycle ViewModel provider. Each instance gets
 * the component and route delegate passed to the factory, plus view and action delegates that
 * default to fresh instances unless the caller supplies its own.
 */
package com.dratetec.cardinal.components.notifications.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class NotificationsViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for NotificationsViewModel, or for any supertype of it,
        // be served by this one class, so the unchecked cast below holds in those cases.
        if (modelClass.isAssignableFrom(NotificationsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NotificationsViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate
            ) as T
        }
        // Any other requested class ends here with an error that names both the requested class
        // and this factory's class.
        throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
    }

}
