/*
 * Abstract base that binds a fragment and a tag at construction and leaves subclasses to build a
 * ViewModel for a routed Component.
 */
package com.dratetec.cardinal.utils

import androidx.fragment.app.Fragment

import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component

abstract class ComponentTypeFactory(
    protected val owner: Fragment,
    protected val tag: String
) {

    /**
     * Implementations can combine the owner and tag fixed at construction with the per-call
     * arguments.
     */
    abstract fun createViewModel(
        contextUtils: ContextUtils,
        routeDelegate: RouteDelegate,
        component: Component
    ): ViewModel
}
