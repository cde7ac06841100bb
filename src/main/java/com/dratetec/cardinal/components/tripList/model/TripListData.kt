/*
 * Holds the serializable trip list together with a count read from the trip_count key.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripListData (
    val trips : List<Trip>,
    @SerialName("trip_count")
    val tripCount : Int
)
