/*
 * Declares one track overload per event kind, so the event's type selects the payload. instance is
 * a process-wide holder that must be assigned before it is first read, or lateinit throws.
 */
package com.dratetec.cardinal.core.analytics.core

import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.analytics.model.LifecycleEvent
import com.dratetec.cardinal.core.analytics.model.ScreenEvent
import com.dratetec.cardinal.core.analytics.model.ValueChangeEvent

interface AnalyticsManager {

    companion object {
        lateinit var instance: AnalyticsManager
    }

    fun track(event: ClickEvent): Unit
    fun track(event: ScreenEvent): Unit
    fun track(event: LifecycleEvent): Unit
    fun track(event: ValueChangeEvent): Unit
}
