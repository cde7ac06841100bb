/*
 * Used when no analytics backend is configured. Each call only writes a Timber debug message; the
 * screen or event name and its data are discarded.
 */
package com.dratetec.cardinal.core.analytics.core

import timber.log.Timber

class NoOpAnalyticsReceiver : AnalyticsReceiver {
    override fun screen(screen: String, data: Map<String, Any?>) {
        Timber.d("No Analytics Receiver detected. Cannot track screen view.")
    }

    override fun event(event: String, data: Map<String, Any?>) {
        Timber.d("No Analytics Receiver detected. Cannot track analytics events.")
    }

    override fun sendEvents() {
        Timber.d("No Analytics Receiver detected. Cannot send analytics events.")
    }
}
