/*
 * Serialized discount list with a base rate, read from snake_case JSON.
 */
package com.dratetec.cardinal.components.profile.model

import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverDiscounts(
    val discounts: ArrayList<Discount>,
    @SerialName("base_discount_rate")
    val baseDiscountRate: Double
)
