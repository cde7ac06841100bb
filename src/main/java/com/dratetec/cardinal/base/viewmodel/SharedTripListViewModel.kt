/*
 * Base view model for trip-list components that plugs a TripListDataDelegate into ViewModel as its
 * data delegate and keeps it reachable with its concrete type.
 */
package com.dratetec.cardinal.base.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tripList.delegate.TripListDataDelegate
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

open class SharedTripListViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    val tripListDataDelegate: TripListDataDelegate = TripListDataDelegate(cachingStrategy = component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    tripListDataDelegate,
    analyticsManager
)
