/*
 * Holds one eligibility rule's name, whether it passed, and its value as text.
 */
package com.dratetec.cardinal.components.rewards.rewardcard.service.response

data class EligibilityRule(
    val ruleName: String,
    val rulePass: Boolean,
    val ruleValue: String)
