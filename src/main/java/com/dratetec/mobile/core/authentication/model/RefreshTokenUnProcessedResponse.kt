/*
 * Gson envelope nesting the access and refresh token pair under the JSON key data.
 */
package com.dratetec.mobile.core.authentication.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenUnProcessedResponse(

    @SerializedName("data")
    val data: RefreshTokenResponse
)
