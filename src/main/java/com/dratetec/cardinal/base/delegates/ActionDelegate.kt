/*
 * Routes a click on an element to an action: a matching entry in the shared routeOverrides map
 * runs if the delegate's context is an Activity. Otherwise the RouteManager route goes to
 * RouteDelegate.onNavigation. The companion factory swaps the whole click handling for a lambda.
 */
package com.dratetec.cardinal.base.delegates

import android.app.Activity
import com.dratetec.cardinal.api.ComponentAndElement
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.router.RouteManager

open class ActionDelegate {

    open fun onNavigationClicked(component: Component, initiator: ElementId, routeDelegate: RouteDelegate) {
        // A route override for this component tag and element runs in place of the YAML route.
        val origin = routeDelegate.context as? Activity
        val routeOverride = routeOverrides[ComponentAndElement(component.componentTag, initiator.elementId)]
        // Both conditions must hold, so a registered override is ignored when the context is not
        // an Activity, and the RouteManager route is used instead.
        if (origin != null && routeOverride != null) {
            routeOverride(origin)
            return
        }
        // With no route found, the click does nothing.
        RouteManager.getRoute(component = component, viewId = initiator)?.let { route ->
            routeDelegate.onNavigation(route = route)
        }
    }

    companion object {

        /**
         * Route overrides given to TrueMobileUI.initialize, by component tag and element id.
         */
        val routeOverrides = HashMap<ComponentAndElement, (origin: Activity) -> Unit>()

        @JvmStatic
        fun actionDelegate(action: (Component, ElementId, RouteDelegate) -> Unit) = object : ActionDelegate() {
            override fun onNavigationClicked(component: Component, initiator: ElementId, routeDelegate: RouteDelegate) {
                action(component, initiator, routeDelegate)
            }
        }
    }
}
