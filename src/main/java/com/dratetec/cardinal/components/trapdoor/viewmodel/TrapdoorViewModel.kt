/*
 * A trapdoor view model that adds no behaviour to the base ViewModel; it only supplies default
 * delegates and the shared analytics manager as constructor defaults.
 */
package com.dratetec.cardinal.components.trapdoor.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

class TrapdoorViewModel @JvmOverloads constructor(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager)
