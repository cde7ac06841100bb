/*
 * Receives finished analytics maps as screen views or named events, and accepts an explicit
 * request to upload queued events.
 */
package com.dratetec.cardinal.core.analytics.core

interface AnalyticsReceiver {
    fun screen(screen: String, data: Map<String, Any?>): Unit
    fun event(event: String, data: Map<String, Any?>): Unit
    fun sendEvents(): Unit
}
