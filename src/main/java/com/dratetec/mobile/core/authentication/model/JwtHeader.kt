/*
 * Gson model of a JWT header, mapped from the cty and typ keys.
 */
package com.dratetec.mobile.core.authentication.model

import com.google.gson.annotations.SerializedName

data class JwtHeader(
    @SerializedName("cty")
    val contentType: String,
    @SerializedName("typ")
    val type: String
)
