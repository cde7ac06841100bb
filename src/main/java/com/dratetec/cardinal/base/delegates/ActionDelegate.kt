package com.dratetec.cardinal.base.delegates

import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.router.RouteManager

open class ActionDelegate {

    open fun onNavigationClicked(component: Component, initiator: ElementId, routeDelegate: RouteDelegate) {
        // When RouteManager finds no route for this component and initiator, the click is silently
        // ignored.
        RouteManager.getRoute(component = component, initiator = initiator)?.let { route ->
            routeDelegate.onNavigation(route = route)
        }
    }

    companion object {

        @JvmStatic
        fun actionDelegate(action: (Component, ElementId, RouteDelegate) -> Unit) = object : ActionDelegate() {
            override fun onNavigationClicked(component: Component, initiator: ElementId, routeDelegate: RouteDelegate) {
                action(component, initiator, routeDelegate)
            }
        }
    }
}
