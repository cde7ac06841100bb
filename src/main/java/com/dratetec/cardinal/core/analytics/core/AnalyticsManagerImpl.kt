/*
 * Builds a flat key/value map for each event and passes it to an AnalyticsReceiver. Each map
 * merges session base fields, event-specific fields and the event's metadata; screen events also
 * add a UUID chain. In each + merge, later maps override earlier keys. Screen tracking sets
 * currentScreen, which later clicks and value changes report as their frame id, so the order of
 * track calls matters. Constructing an instance registers a lifecycle listener on the process
 * lifecycle.
 */
package com.dratetec.cardinal.core.analytics.core

import androidx.lifecycle.ProcessLifecycleOwner
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.analytics.model.LifecycleEvent
import com.dratetec.cardinal.core.analytics.model.ScreenEvent
import com.dratetec.cardinal.core.analytics.model.TimeZoneProvider
import com.dratetec.cardinal.core.analytics.model.ValueChangeEvent
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.views.input.phoneinput.LocaleProvider
import java.util.UUID

class AnalyticsManagerImpl(private val analyticsReceiver: AnalyticsReceiver) : AnalyticsManager {

    /**
     * Stays empty until the first ScreenEvent. Earlier clicks without an override get "" as their
     * frame id, and dropEmpty then removes that key.
     */
    private var currentScreen: String = ""

    private var previousScreenUUID: String? = null

    /**
     * Session is read again on every call, so later events reflect its changes.
     */
    private fun getBase() = mapOf<String, Any?>(
        "app_launch_time" to Session.appStartTime,
        "user_company_id" to Session.companyId,
        "user_device_id" to Session.deviceId,
        "user_driver_id" to Session.driverId,
        "shared_driver_id" to Session.sharedDriverId,
        "context_timezone_numeric" to TimeZoneProvider.getTimeZoneOffset(locale),
        "yaml_client_version" to Session.clientVersion,
        "yaml_configuration_version" to Session.configurationVersion,
    )

    /**
     * A non-empty frameIdOverride wins over currentScreen. An empty controlType is reported as
     * "Button".
     */
    private fun getEventData(event: ClickEvent): Map<String, Any?> = mapOf<String, Any?>(
        "event_info_metadata_frame_id" to (event.frameIdOverride.takeIf { it.isNotEmpty() } ?: currentScreen),
        "event_info_metadata_component_id" to event.componentId,
        "event_info_metadata_component_tag" to event.componentTag,
        "event_info_metadata_element_id" to event.clickedItemId,
        "event_info_metadata_control_type" to (event.controlType.takeIf { it.isNotEmpty() } ?: "Button"),
        "event_info_metadata_button_text" to event.buttonText,
        "event_info_metadata_trip_id" to event.tripId
    )

    private fun getEventData(event: ScreenEvent): Map<String, Any?> = mapOf<String, Any?>(
        "event_info_metadata_frame_id" to event.frameId,
        "event_info_metadata_component_id" to event.componentId,
        "event_info_metadata_component_tag" to event.componentTag,
        "event_info_metadata_trip_id" to event.tripId
    )

    /**
     * There is no override here, so the frame id is always the last tracked screen.
     */
    private fun getEventData(event: ValueChangeEvent): Map<String, Any?> = mapOf<String, Any?>(
        "event_info_metadata_frame_id" to currentScreen,
        "event_info_metadata_component_id" to event.componentId,
        "event_info_metadata_component_tag" to event.componentTag,
        "event_info_metadata_control_type" to (event.controlType.takeIf { it.isNotEmpty() } ?: "Unknown")
    )

    /**
     * Each call has a side effect. For example, the first screen gets UUID A with no history. The
     * next screen gets UUID B with navigation_history A, and B becomes the previous UUID.
     */
    private fun getScreenHistory() = UUID.randomUUID().toString().let { screenUUID ->
        val map = mutableMapOf<String, Any>(
            "event_info_screen_uuid" to screenUUID
        )
        previousScreenUUID?.let { map["navigation_history"] = it}
        previousScreenUUID = screenUUID
        return@let map
    }

    override fun track(event: ClickEvent) {
        // event.metadata comes last, so it can replace base or click fields that have the same
        // key.
        val analyticsMap = dropEmpty(getBase() + getEventData(event) + event.metadata)
        analyticsReceiver.event("click", analyticsMap)
    }

    override fun track(event: LifecycleEvent) {
        val analyticsMap = dropEmpty(getBase() + event.metadata)
        analyticsReceiver.event(event.type, analyticsMap)
    }

    override fun track(event: ScreenEvent) {
        // currentScreen is set first so that later clicks and value changes use this frame id. The
        // receiver gets the same name.
        currentScreen = event.frameId
        val analyticsMap = dropEmpty(getBase() + getEventData(event) + event.metadata + getScreenHistory())
        analyticsReceiver.screen(currentScreen, analyticsMap)
    }

    override fun track(event: ValueChangeEvent) {
        val analyticsMap = dropEmpty(getBase() + getEventData(event) + event.metadata)
        analyticsReceiver.event("value_change", analyticsMap)
    }

    /**
     * The filter tests toString(). A null value prints as "null" and is kept; only values that
     * print as "", such as an empty string, are dropped.
     */
    private fun dropEmpty(data: Map<String, Any?>) = data.filterValues { it.toString().isNotEmpty() }

    /**
     * Declared above init on purpose. addObserver can deliver ON_START immediately if the process
     * is already started, which calls track and reads locale, so locale must be set by then.
     */
    private val locale = LocaleProvider().defaultLocale

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AnalyticsLifecycleListener(this))
    }
}
