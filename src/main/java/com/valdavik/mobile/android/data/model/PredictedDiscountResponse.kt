/*
 * Holds a predicted-discount reply; an absent discounts field decodes as an empty list.
 */
package com.valdavik.mobile.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PredictedDiscountResponse(
    val discounts: List<PredictedDiscount> = listOf()
)
