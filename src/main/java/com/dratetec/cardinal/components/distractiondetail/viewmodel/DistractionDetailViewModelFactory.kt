/*
 * Builds DistractionDetailViewModel instances for the lifecycle ViewModelProvider, passing each
 * one the component, route delegate and view and action delegates held by the factory. A request
 * for any other class raises the app's unknown-view-model error. When callers omit the delegates,
 * one fresh ViewDelegate and ActionDelegate are made per factory and reused by every view model it
 * creates.
 */
package com.dratetec.cardinal.components.distractiondetail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class DistractionDetailViewModelFactory (
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate())
    : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This check passes when the requested class is DistractionDetailViewModel or any
        // supertype of it, such as ViewModel itself.
        return if (modelClass.isAssignableFrom(DistractionDetailViewModel::class.java)) {
            DistractionDetailViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        } else {
            throw Constants.Error
                    .UnknownViewModelClassError(modelClass, DistractionDetailViewModelFactory::class.java.name)
        }
    }
}
