/*
 * Serializable rule where name (key rule_name) and threshold are required, while actualValue and
 * operator default to null when absent.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligibilityRule(
    @SerialName("rule_name") val name: String,
    val threshold: Float,
    @SerialName("actual_value") val actualValue: Float? = null,
    val operator: String? = null
)
