/*
 * Supplies TrapdoorViewModel to the lifecycle ViewModelProvider, passing on the component and the
 * delegates this factory was built with, and rejects any other requested class.
 */
package com.dratetec.cardinal.components.trapdoor.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class TrapdoorViewModelFactory(private val component: Component,
                               private val routeDelegate: RouteDelegate,
                               private val viewDelegate: ViewDelegate = ViewDelegate(),
                               private val actionDelegate: ActionDelegate = ActionDelegate()) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom also accepts supertypes of TrapdoorViewModel, so the unchecked cast still
     * holds; any unrelated class raises UnknownViewModelClassError naming that class and this
     * factory.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(TrapdoorViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                TrapdoorViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
            }
            else throw Constants.Error.UnknownViewModelClassError(modelClass, TrapdoorViewModelFactory::class.java.name)
}
