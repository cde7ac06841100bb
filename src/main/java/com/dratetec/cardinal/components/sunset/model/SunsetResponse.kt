/*
 * Wraps an optional sunset discount, and data stays null when the payload omits it.
 */
package com.dratetec.cardinal.components.sunset.model

import kotlinx.serialization.Serializable

@Serializable
data class SunsetResponse(
    val data: SunsetDiscount? = null
)
