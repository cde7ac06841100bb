/*
 * Forwards analytics maps to Segment. The init block builds one Analytics client for the write
 * key, with device id collection, Firebase integration and logging turned off. It then installs
 * that client as Segment's singleton. Screen and event calls copy the map into Properties and pass
 * it on, and sendEvents asks the client to flush.
 */
package com.dratetec.cardinal.core.analytics.core

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.android.integrations.firebase.FirebaseIntegration
import timber.log.Timber

class SegmentAnalyticsReceiver(context: Context, segmentWriteKey: String) : AnalyticsReceiver {

    private val analytics: Analytics

    init {
        analytics = Analytics.Builder(context, segmentWriteKey)
            .collectDeviceId(true)
            .recordScreenViews()
            .trackAttributionInformation()
            .use(FirebaseIntegration.FACTORY)
            .logLevel(Analytics.LogLevel.NONE)
            .build()
        Analytics.setSingletonInstance(analytics)
    }


    /**
     * Copies every entry as is, including those with null values.
     */
    private fun toSegmentProperties(data: Map<String, Any?>) =  Properties().apply {
        for ((key, value) in data) {
            put(key, value)
        }
    }


    override fun screen(screen: String, data: Map<String, Any?>) {
        // An empty name is logged as an error rather than sent. AnalyticsManagerImpl passes one
        // when a ScreenEvent has an empty frameId.
        if (screen != "")
            analytics.screen(screen, toSegmentProperties(data))
        else
            Timber.e(IllegalStateException("Analytics without screen. Potential cause is rotated screen, though the ability to rotate should be disabled"))
    }

    override fun event(event: String, data: Map<String, Any?>) {
        analytics.track(event, toSegmentProperties(data))
    }

    override fun sendEvents() {
        Timber.d("Uploading data to Segment")
        return analytics.flush()
    }

}
