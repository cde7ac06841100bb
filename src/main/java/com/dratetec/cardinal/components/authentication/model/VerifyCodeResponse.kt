/*
 * Holds the JSON reply from confirming a phone verification code, mapping snake_case keys onto
 * properties and nesting the enrollment record.
 */
package com.dratetec.cardinal.components.authentication.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyCodeResponse(
    @SerialName("confirmation_secret") val confirmationSecret: String,
    @SerialName("is_registered") val isRegistered: Boolean,
    @SerialName("confirmation_id") val confirmationId: String,
    @SerialName("enrollment_record") val enrollmentRecord: EnrollmentRecord
)
