/*
 * Turns process foreground and background changes into analytics events. AnalyticsManagerImpl
 * registers it on the process lifecycle. ON_START then sends "app_foreground" and ON_STOP sends
 * "app_background", both through track(LifecycleEvent).
 */
package com.dratetec.cardinal.core.analytics.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dratetec.cardinal.core.analytics.model.LifecycleEvent

class AnalyticsLifecycleListener(private val analyticsManager: AnalyticsManager) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("unused")
    fun onMoveToBackground()  = analyticsManager.track(
        LifecycleEvent(
            type = "app_background"
        )
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("unused")
    fun onMoveToForeground() = analyticsManager.track(
        LifecycleEvent(
            type = "app_foreground"
        )
    )
}
