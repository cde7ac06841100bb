/*
 * Creates ToolbarViewModel instances for ViewModelProvider and passes in the component and
 * delegates given to the constructor. viewDelegate and actionDelegate default to new base
 * instances when the caller does not supply them.
 */
package com.valdavik.mobile.android.components.toolbar.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/*
 * Custom ViewModel factory for [ToolbarViewModel]
*/
class ToolbarViewModelFactory(private val component: Component,
                              private val routeDelegate: RouteDelegate,
                              private val viewDelegate: ViewDelegate = ViewDelegate(),
                              private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ToolbarViewModel itself or any of its supertypes, such as
        // ViewModel. Any other class throws UnknownViewModelClassError.
        if (!modelClass.isAssignableFrom(ToolbarViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(modelClass, ToolbarViewModelFactory::class.java.name)
        }
        // The cast holds because the check above guarantees that T is ToolbarViewModel or one of
        // its supertypes.
        @Suppress("UNCHECKED_CAST")
        return ToolbarViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
    }
}
