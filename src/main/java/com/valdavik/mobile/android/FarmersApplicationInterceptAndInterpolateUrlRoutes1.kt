/*
 * Intercepts navigation clicks. It looks up the route for the clicked component and initiator in
 * RouteManager, and when that route has a Url endpoint, it sends the route delegate a copy whose
 * URL has its placeholder text replaced. Routes that are missing or are not URL-based go to the
 * ActionDelegate default handling.
 */
package com.valdavik.mobile.android

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.utils.EndPoint

class FarmersApplicationInterceptAndInterpolateUrlRoutes1 internal constructor() :
  ActionDelegate() {
  public override
      fun onNavigationClicked(component: Component, initiator: ElementId, routeDelegate: RouteDelegate) {
    val route = RouteManager.getRoute(component,
        initiator)
    val endPoint = route?.endPoint
    // The as? cast gives null for endpoints that are not Url, so those routes skip the rewrite.
    val url = endPoint as? EndPoint.Url
    if (route != null && url != null) {
      // URL routes get their placeholders filled with the link and domain of the build flavor
      val (link, domain) = if ("farmersProduction".contains("Production")) {
        Pair("INSERT_LINK", "INSERT_DOMAIN")
      } else {
        Pair("INSERT_LINK", "INSERT_DOMAIN")
      }
      routeDelegate.onNavigation(route.copy(url.copy(url.url.replace("INSERT_KEY", link)
        .replace("INSERT_KEY", domain).replace("INSERT_KEY", domain))))
      // Returning here stops the superclass from handling the same click a second time.
      return
    }
    super.onNavigationClicked(component, initiator, routeDelegate)
  }
}
