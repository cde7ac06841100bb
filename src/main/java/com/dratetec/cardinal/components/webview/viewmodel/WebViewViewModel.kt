package com.dratetec.cardinal.components.webview.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager

/**
 * A [ViewModel] for web view components.
 */
class WebViewViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    /**
     * A [WebViewViewModel] always waits for a load complete signal.
     */
    override fun waitForLoadCompleteSignal(): Boolean {
        // Fixed at true, so every instance waits, whatever its component. Instances built by
        // WebViewViewModelFactory get no analyticsManager and so use
        // AnalyticsManager.instance.
        return true
    }

}
