/*
 * Describes one discount read from JSON, with dates kept as unparsed strings.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys default to 0.0 amounts or null; only effective_date is required.
 */
@Serializable
data class Discount(
    @SerialName("effective_date")
    val effectiveDate: String,
    @SerialName("end_date")
    val endDate: String? = null,
    @SerialName("discount_amount")
    val discountAmount: Double? = 0.0,
    @SerialName("custom_data")
    val customData: CustomData? = null,
    @SerialName("discount_rate")
    val discountPercentage: Double? = 0.0
)
