package com.dratetec.cardinal.core.auth.model

import kotlinx.serialization.Serializable

/**
 * Wrapper for the refresh payload under "data"; RefreshTokenDelegate unwraps it.
 */
@Serializable
data class RefreshTokenUnProcessedResponse(
    val data: RefreshTokenResponse
)
