/*
 * Builds DiscountDetailsViewModel for a ViewModelProvider, passing on the component and the route,
 * view and action delegates it was given. The view model then creates its own data delegate.
 */
package com.valdavik.mobile.android.components.discount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class DiscountDetailsViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for DiscountDetailsViewModel itself or any of its supertypes.
        if (modelClass.isAssignableFrom(DiscountDetailsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DiscountDetailsViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }
        // Reached for every class the check rejects.
        throw Constants.Error.UnknownViewModelClassError(modelClass, DiscountDetailsViewModelFactory::class.java.name)
    }
}
