/*
 * Map-drawable trip event: an IntervalDing spans a route of locations, a DiscreteDing marks one
 * location; both carry a score type.
 */
package com.dratetec.cardinal.components.tripdetails.model

import com.dratetec.cardinal.components.tripList.model.ScoreType

sealed class MappableDing {
    abstract val type: ScoreType

    data class IntervalDing(val route: List<TripLocation>, override val type: ScoreType) : MappableDing()
    data class DiscreteDing(val location: TripLocation, override val type: ScoreType) : MappableDing()
}
