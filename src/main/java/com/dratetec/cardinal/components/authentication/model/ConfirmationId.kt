/*
 * Wraps a confirmation id string, read and written as the JSON key confirmation_id.
 */
package com.dratetec.cardinal.components.authentication.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationId(@SerialName("confirmation_id") val confirmationId: String)
