/*
 * Gson model of the login reply, holding the driver and device IDs and the access and refresh
 * tokens.
 */
package com.dratetec.mobile.core.authentication.model

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("driver_id") val driverId: String,
    @SerializedName("device_id") val deviceId: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
