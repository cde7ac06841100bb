/*
 * Creates a SettingsViewModel for a ViewModelProvider from the component and delegates it was
 * given. The analytics manager comes from the view model's own default. A request for a class that
 * SettingsViewModel is not assignable to raises UnknownViewModelClassError.
 */
package com.dratetec.cardinal.components.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class SettingsViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts any superclass of SettingsViewModel, so asking for one of
        // those also returns a SettingsViewModel.
        if (modelClass.isAssignableFrom(SettingsViewModel::class.java)) {
            // The cast holds because the check above showed that T is SettingsViewModel or one of
            // its supertypes.
            @Suppress("UNCHECKED_CAST")
            return SettingsViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }
        throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
    }
}
