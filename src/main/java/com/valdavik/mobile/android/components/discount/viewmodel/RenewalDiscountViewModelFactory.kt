/*
 * Builds RenewalDiscountViewModel instances for ViewModelProvider, passing along the component and
 * delegates captured at construction. The data delegate is left to the view model's own default,
 * which is built from the component's caching strategy.
 */
package com.valdavik.mobile.android.components.discount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RenewalDiscountViewModelFactory(private val component: Component,
                                      private val routeDelegate: RouteDelegate,
                                      private val viewDelegate: ViewDelegate = ViewDelegate(),
                                      private val actionDelegate: ActionDelegate = ActionDelegate()) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts a request for RenewalDiscountViewModel itself or for any of its
        // supertypes. Any other class falls through to UnknownViewModelClassError.
        if (modelClass.isAssignableFrom(RenewalDiscountViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RenewalDiscountViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }
        throw Constants.Error.UnknownViewModelClassError(modelClass, RenewalDiscountViewModelFactory::class.java.name)
    }
}
