/*
 * Serializable correction holding transit mode, operator mode and exit door as plain strings under
 * snake_case JSON keys, plus a Long timestamp.
 */
package com.dratetec.cardinal.components.tripdetails.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TripDetailsCorrection(
    @SerialName("transit_mode") val transitMode: String,
    @SerialName("operator_mode") val operatorMode: String,
    @SerialName("exit_door") val exitDoor: String,
    val timestamp: Long
)
