/*
 * Top-level JSON wrapper whose data field holds the trip list.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.serialization.Serializable

@Serializable
data class TripListResponse(
    val data: TripListData
)
