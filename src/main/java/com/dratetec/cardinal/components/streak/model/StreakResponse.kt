package com.dratetec.cardinal.components.streak.model

import kotlinx.serialization.Serializable

/**
 * A missing "data" key decodes to null instead of failing.
 */
@Serializable
data class StreakResponse(
    val data: TripData? = null
)

// Helper function to get empty/default streak data
fun getEmptyStreak(): StreakResponse {
    /**
     * The empty streak is a response whose data is null.
     */
    return StreakResponse(
        data = null
    )
}
