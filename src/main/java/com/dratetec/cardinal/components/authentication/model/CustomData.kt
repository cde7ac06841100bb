/*
 * Carries an optional has_roadside value as a string, which defaults to null when the key is
 * missing.
 */
package com.dratetec.cardinal.components.authentication.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomData(@SerialName("has_roadside") val hasRoadside: String? = null)
