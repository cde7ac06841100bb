/*
 * Builds MenuViewModel instances for the Android ViewModelProvider from a component, a route
 * delegate and view, action and driver profile data delegates. The data delegate defaults to one
 * built from the component's caching strategy, and the version name is read from OverrideManager's
 * custom properties each time a model is created.
 */
package com.dratetec.cardinal.components.menu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class MenuViewModelFactory(
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate(),
        private val dataDelegate: DriverProfileDataDelegate = DriverProfileDataDelegate(component.cachingStrategy)) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(MenuViewModel::class.java)) {
            // The version_name entry must be present and hold a String, since a missing entry or
            // another type makes this cast throw.
            MenuViewModel(
                    component,
                    routeDelegate,
                    viewDelegate,
                    actionDelegate,
                    dataDelegate,
                    versionName = OverrideManager.customPropertiesMap["version_name"] as String
            ) as T
        } else {
            // Any other requested class fails here instead of producing a model of the wrong type.
            throw Constants.Error.UnknownViewModelClassError(modelClass, MenuViewModelFactory::class.java.name)
        }
    }
}
