/*
 * View model for the redeem list header row, holding the HeaderItem it was made for.
 */
package com.dratetec.cardinal.components.rewards.redeem.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.redeem.model.HeaderItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

/**
 * The delegates default to fresh instances and analytics to the shared AnalyticsManager.instance.
 * headerItem comes last with no default, so callers that skip the defaults must pass it by name.
 */
class RewardsRedeemHeaderViewModel(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance,
        private val headerItem: HeaderItem
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager)
