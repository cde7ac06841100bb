/*
 * Declares a view model for the end-of-trip history component that adds no members of its own and
 * passes its component, delegates and analytics manager straight to the base ViewModel.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

/**
 * Only component and routeDelegate are required; the other arguments default to new delegates and
 * the shared AnalyticsManager instance.
 */
class EndOfTripHistoryViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel (component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager)
