/*
 * Holds one trip's details as decoded by kotlinx.serialization, mapping the snake_case keys of the
 * serialized form onto Kotlin property names. Only dings, focusedDrive and events have defaults,
 * so only they may be missing from the input, and any other absent field fails decoding.
 */
package com.dratetec.cardinal.components.tripdetails.model

import com.dratetec.cardinal.components.tripList.model.Address
import com.dratetec.cardinal.components.tripList.model.Corrections
import com.dratetec.cardinal.components.tripList.model.Dings
import com.dratetec.cardinal.components.tripList.model.Event
import com.dratetec.cardinal.components.tripList.model.OperatorModePrediction
import com.dratetec.cardinal.components.tripList.model.TransitMode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times are seconds kept as Double, each with its own zone offset string, and
 * distance is in meters; values are kept as decoded, with no check that end follows start.
 */
@Serializable
data class TripDetailsData(
    val sensors: Sensors,
    val dings: Dings? = null,
    @SerialName("id") val tripId: String,
    @SerialName("start_location") val startAddress: Address,
    @SerialName("end_location") val endAddress: Address,
    @SerialName("start_time") val startTimeSeconds: Double,
    @SerialName("end_time") val endTimeSeconds: Double,
    @SerialName("start_tz_offset") val startTimeZoneOffset: String,
    @SerialName("end_tz_offset") val endTimeZoneOffset: String,
    @SerialName("distance") val distanceMeters: Double,
    @SerialName("transit_mode") val transitMode: TransitMode,
    @SerialName("operator_mode") val operatorModePrediction: OperatorModePrediction,
    val corrections: Corrections,
    @SerialName("focused_drive") val focusedDrive: Boolean = false,
    val events: List<Event> = emptyList()
)
