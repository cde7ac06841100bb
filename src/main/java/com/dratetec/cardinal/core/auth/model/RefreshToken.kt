package com.dratetec.cardinal.core.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Body of the token refresh request.
 */
@Serializable
data class RefreshToken(
    @SerialName("refresh_token")
    val refreshToken: String
)
