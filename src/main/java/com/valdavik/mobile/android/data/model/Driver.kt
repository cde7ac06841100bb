/*
 * Serializable driver record that maps snake_case JSON keys to properties; none has a default, so
 * decoding requires every key.
 */
package com.valdavik.mobile.android.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Driver(
        @SerialName("first_name")
        val firstName: String,
        @SerialName("last_name")
        val lastName: String,
        @SerialName("shared_driver_id")
        val sharedDriverId: String,
        @SerialName("trip_count")
        val tripCount: Int
)
