/*
 * Builds ToolbarViewModel instances for ViewModelProvider, carrying the fragment's component and
 * delegates into the constructor. Any other requested class ends in an UnknownViewModelClassError.
 */
package com.dratetec.cardinal.components.toolbar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class ToolbarViewModelFactory (
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) :  ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is ToolbarViewModel or one of its supertypes, so the cast to T
        // holds; a subclass of ToolbarViewModel fails here and reaches the throw.
        if (modelClass.isAssignableFrom(ToolbarViewModel::class.java)) {
            // No analytics manager is passed here, so the constructor default
            // AnalyticsManager.instance is used.
            return ToolbarViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }
        // The error carries the requested class and this factory's name.
        throw Constants.Error.UnknownViewModelClassError(modelClass, ToolbarViewModelFactory::class.java.name)
    }
}
