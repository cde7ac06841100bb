/*
 * Carries one rule's threshold and measured value, decoded from the JSON keys rule_name and
 * actual_value; operator may be absent and then stays null.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligibilityRuleWithResult(
    @SerialName("rule_name")
    val ruleName: String,
    val threshold: Float,
    @SerialName("actual_value")
    val value: Float,
    val operator: String? = null
)
