/*
 * Serializable wrapper that nests a single StreakData under the JSON key trip.
 */
package com.dratetec.cardinal.components.streak.model

import kotlinx.serialization.Serializable

@Serializable
data class TripData(
  val trip: StreakData
)
