/*
 * View model for one reward list row: it keeps a single RewardWinnerItem and passes the component,
 * delegates and analytics manager to the base ViewModel.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

import kotlin.jvm.JvmOverloads

/**
 * Defaults create new delegates and use the shared AnalyticsManager.instance. rewardWinnerItem
 * comes last and has no default, so Kotlin callers that skip the defaults must pass it by name.
 */
class RewardListItemViewModel @JvmOverloads constructor(component: Component,
                                                   routeDelegate: RouteDelegate,
                                                   viewDelegate: ViewDelegate = ViewDelegate(),
                                                   actionDelegate: ActionDelegate = ActionDelegate(),
                                                   analyticsManager: AnalyticsManager = AnalyticsManager.instance,
                                                        rewardWinnerItem: RewardWinnerItem) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {


    /**
     * Read-only property that holds the same reference given to the constructor, not a copy.
     */
    val rewardWinnerItem = rewardWinnerItem

}
