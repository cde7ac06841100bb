/*
 * Wraps a phone number string, read and written as the JSON key phone_number.
 */
package com.dratetec.cardinal.components.authentication.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(@SerialName("phone_number") val phoneNumber: String)
