/*
 * Builds this package's ViewModel for ViewModelProvider from one Component and RouteDelegate, plus
 * view, action and data delegates that default to new instances.
 */
package com.dratetec.cardinal.base.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class ViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val dataDelegate: DataDelegate = DataDelegate(),
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts ViewModel or any supertype requested, such as androidx
        // ViewModel, so the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(ViewModel::class.java)) {
            return ViewModel(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = viewDelegate,
                actionDelegate = actionDelegate,
                dataDelegate = dataDelegate,
            ) as T
        } else {
            // Any other class is rejected with an error naming it and this factory.
            throw Constants.Error.UnknownViewModelClassError(modelClass, ViewModelFactory::class.java.name)
        }
    }
}
