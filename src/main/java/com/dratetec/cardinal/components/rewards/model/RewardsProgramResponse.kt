/*
 * Decodes a rewards program from JSON, mapping snake_case keys onto Kotlin properties.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The rewards and eligibility_rules keys may be absent, and missing keys decode to empty lists.
 */
@Serializable
data class RewardsProgramResponse(
    @SerialName("program_id") val programId: String,
    @SerialName("days_left_in_program") val daysLeftInProgram: Float,
    val rewards: List<Int> = emptyList(),
    @SerialName("eligibility_rules") val eligibilityRules: List<EligibilityRule> = emptyList()
)
