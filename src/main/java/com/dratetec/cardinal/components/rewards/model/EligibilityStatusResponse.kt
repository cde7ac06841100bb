/*
 * Decodes a program's eligibility verdict for one period along with per-rule results; a missing
 * rules key yields an empty list, while the other keys are required.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligibilityStatusResponse(
    val rules: List<EligibilityRuleWithResult> = emptyList(),
    @SerialName("is_eligible")
    val isEligible: Boolean,
    val period: Int,
    @SerialName("program_id")
    val programId: String
)
