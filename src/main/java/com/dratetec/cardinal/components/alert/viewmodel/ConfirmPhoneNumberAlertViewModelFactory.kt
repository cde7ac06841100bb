/*
 * Builds ConfirmPhoneNumberAlertViewModel instances for ViewModelProvider from the component and
 * delegates it was given, with the view and action delegates defaulting to new instances.
 */
package com.dratetec.cardinal.components.alert.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class ConfirmPhoneNumberAlertViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ConfirmPhoneNumberAlertViewModel and its supertypes, so a request for
        // AlertViewModel or ViewModel also gets the confirm subclass. Any other class makes the
        // message lambda throw UnknownViewModelClassError, which the caller sees in place of
        // require's IllegalArgumentException.
        require(modelClass.isAssignableFrom(ConfirmPhoneNumberAlertViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                ConfirmPhoneNumberAlertViewModelFactory::class.java.name
            )
        }

        // The cast holds because the check made T a supertype of the created class.
        @Suppress("UNCHECKED_CAST")
        return ConfirmPhoneNumberAlertViewModel(
            component,
            routeDelegate,
            viewDelegate,
            actionDelegate
        ) as T
    }
}
