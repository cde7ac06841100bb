/*
 * Serializable eligibility rule decoded from snake_case JSON keys, holding the rule name, whether
 * it passed, and its value as text. All three fields are required.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.service.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EligibilityRule(
        @SerialName("rule_name")
        val ruleName: String,
        @SerialName("rule_pass")
        val rulePass: Boolean,
        @SerialName("rule_value")
        val ruleValue: String
)
