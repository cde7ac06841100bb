/*
 * Serializable reward program from the service response, with snake_case keys mapped to Kotlin
 * names. Rewards is a list of integers, and eligibility_rules decodes as a single rule object, not
 * a list.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Program(
        val id: Int,
        val name: String,
        val rewards: List<Int>,
        @SerialName("period_remaining") val periodRemaining: Int,
        @SerialName("eligibility_rules") val eligibilityRules: EligibilityRule
)
