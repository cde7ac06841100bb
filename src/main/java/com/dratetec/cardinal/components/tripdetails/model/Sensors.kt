/*
 * Serializable sensor readings holding the trip's GPS locations as a list.
 */
package com.dratetec.cardinal.components.tripdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class Sensors(val gps: List<TripLocation>)
