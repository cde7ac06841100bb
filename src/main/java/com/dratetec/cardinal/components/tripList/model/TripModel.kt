/*
 * Immutable trip record for the list: endpoints, ding count, distance in metres, start and end
 * times, and display mode.
 */
package com.dratetec.cardinal.components.tripList.model

import java.util.Date

data class TripModel(
        val tripId: String,
        val startLocation: TripLocationModel,
        val endLocation: TripLocationModel,
        val dingCount: Int,
        val distanceInMeters: Double,
        val startTime: Date,
        val endTime: Date,
        val tripMode: TripModeModel
)
