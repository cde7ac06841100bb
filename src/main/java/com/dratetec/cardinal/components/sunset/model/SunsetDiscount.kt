/*
 * Maps the JSON keys discount, discount_updated and policy_effective_date to a rate and two dates
 * kept as raw strings.
 */
package com.dratetec.cardinal.components.sunset.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SunsetDiscount(
    @SerialName("discount")
    val discountRate: Double,
    @SerialName("discount_updated")
    val discountUpdatedDate: String,
    @SerialName("policy_effective_date")
    val policyEffectiveDate: String
)
