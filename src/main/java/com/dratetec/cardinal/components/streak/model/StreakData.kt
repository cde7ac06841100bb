package com.dratetec.cardinal.components.streak.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Streak Data Model
 */
@Serializable
data class StreakData(
    @SerialName("current") val currentTripCount: Int,      // Current continuous streak
    @SerialName("all_time") val recordTripCount: Int,    // Best streak ever (all-time record)
    @SerialName("anti_streak") val antiStreakTripCount: Int,
    @Serializable(with = AdditionalStreakDataSerializer::class)
    @SerialName("additional_data") val additionalData: AdditionalStreakData? = null,
    @SerialName("all_time_company_avg") val allTimeCompanyAvg: Double? = null
)
