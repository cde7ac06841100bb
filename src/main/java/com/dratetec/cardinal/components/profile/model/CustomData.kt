/*
 * Holds one discount status as a serializable profile payload.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.Serializable

/**
 * With no default for status, decoding fails when the field is absent.
 */
@Serializable
data class CustomData(val status: DiscountStatusEnum)
