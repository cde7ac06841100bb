/*
 * Wallet entry decoded by kotlinx.serialization, with snake_case JSON keys mapped onto camelCase
 * properties.
 */
package com.dratetec.cardinal.components.rewards.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only nextPeriod and showSpinner lack defaults, so decoding fails when either is absent.
 */
@Serializable
data class WalletItemResponse (
    val reward: Float? = null,
    @SerialName("next_period")
    val nextPeriod: Int,
    val url: String? = null,
    @SerialName("eligibility_status")
    val eligibilityStatus: EligibilityStatusResponse? = null,
    val timestamp: Long? = 0,
    @SerialName("show_spinner")
    val showSpinner: Boolean
)
