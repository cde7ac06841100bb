/*
 * Four notification on/off flags, serialized under snake_case JSON keys.
 */
package com.dratetec.cardinal.components.notifications.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing on decode become false; var fields allow in-place changes.
 */
@Serializable
data class NotificationSettingsResponse(
    @SerialName("post_trip_summary")  var postTripSummary: Boolean = false,
    @SerialName("weekly_summary")     var weeklySummary:   Boolean = false,
    @SerialName("new_report")         var newReport:       Boolean = false,
    @SerialName("streak_updated")     var streakUpdated:   Boolean = false
)
