/*
 * Holds a predicted discount as kotlinx-serializable data; percentage and both dates are plain
 * Strings, and JSON keys match the property names exactly.
 */
package com.valdavik.mobile.android.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PredictedDiscount(
    val type: String,
    val percentage: String,
    val effectiveDate: String,
    val expiryDate: String
)
