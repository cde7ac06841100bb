/*
 * Serializable trip details response wrapping the data object; score becomes an empty list when
 * the input omits it.
 */
package com.dratetec.cardinal.components.tripdetails.model

import com.dratetec.cardinal.components.tripList.model.AbstractScore
import kotlinx.serialization.Serializable

@Serializable
data class TripDetailsResponse(
    val data: TripDetailsData,
    val score: List<AbstractScore> = emptyList()
)
