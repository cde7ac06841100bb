package com.dratetec.cardinal.core.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response data of the login request
 * @param driverId driver's ID
 * @param deviceId device's ID
 * @param accessToken Access Token
 * @param refreshToken Refresh Token
 * @param designation Account designation. Can be null if the value was not set.
 * @param policyId Policy ID. Can be null if the value was not set.
 */
@Serializable
data class LoginResponse(
    @SerialName("driver_id")
    val driverId: String,
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    val designation: String? = null,
    @SerialName("policy_id")
    val policyId: String? = null
)
