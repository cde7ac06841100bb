/*
 * Deserializes a payload with two snake_case period keys and a list of winners.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If winners is absent it becomes an empty list, but both period keys are required.
 */
@Serializable
data class SocialProofResponse(
    @SerialName("display_period")
    val displayPeriod: String,
    @SerialName("program_period")
    val programPeriod: Int,
    val winners: List<WinnerItemResponse> = emptyList()
)
