package com.dratetec.cardinal.core.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The new token pair returned by the token refresh request.
 */
@Serializable
data class RefreshTokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String
)
