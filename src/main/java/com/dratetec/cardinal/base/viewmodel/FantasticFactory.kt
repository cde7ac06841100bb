/*
 * Abstract ViewModelProvider.Factory that holds the component and the route, view, action and data
 * delegates that a subclass passes on when it builds its view model. Callers must run setup before
 * the provider asks this factory for a view model.
 */
package com.dratetec.cardinal.base.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component

abstract class FantasticFactory : ViewModelProvider.Factory {
    lateinit var viewDelegate: ViewDelegate
    lateinit var actionDelegate: ActionDelegate
    lateinit var routeDelegate: RouteDelegate
    lateinit var dataDelegate: DataDelegate
    lateinit var component: Component

    /**
     * Each property is lateinit, so reading one before setup throws
     * UninitializedPropertyAccessException.
     */
    fun setup(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate,
        actionDelegate: ActionDelegate,
        dataDelegate: DataDelegate
    ) {
        this.component = component
        this.routeDelegate = routeDelegate
        this.viewDelegate = viewDelegate
        this.actionDelegate = actionDelegate
        this.dataDelegate = dataDelegate
    }
}
