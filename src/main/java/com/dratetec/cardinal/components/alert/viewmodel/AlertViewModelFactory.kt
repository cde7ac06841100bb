/*
 * Builds AlertViewModel instances for ViewModelProvider and hands each one the component and
 * delegates given to the factory; delegates left out default to new instances.
 */
package com.dratetec.cardinal.components.alert.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class AlertViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes only for AlertViewModel itself or a supertype such as ViewModel,
        // so a request for a subclass like ConfirmPhoneNumberAlertViewModel fails. On failure the
        // message lambda throws UnknownViewModelClassError, and that error reaches the caller in
        // place of IllegalArgumentException.
        require(modelClass.isAssignableFrom(AlertViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                AlertViewModelFactory::class.java.name
            )
        }

        // The cast holds because the check above made T a supertype of AlertViewModel.
        @Suppress("UNCHECKED_CAST")
        return AlertViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
    }
}
