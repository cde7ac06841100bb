package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so payloads may omit either key.
 */
@Serializable
data class CustomDriverData(
    val isAgent: String? = null,

    // The serialized key is capitalized, unlike the property name.
    @SerialName("DriverScore")
    val driverScore: String? = null
)
