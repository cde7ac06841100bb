/*
 * Holds a rewards program; eligibilityRules is a single EligibilityRule, not a list.
 */
package com.dratetec.cardinal.components.rewards.rewardcard.service.response

data class Program(
    val id: Int,
    val name: String,
    val rewards: List<Int>,
    val periodRemaining: Int,
    val eligibilityRules: EligibilityRule)
