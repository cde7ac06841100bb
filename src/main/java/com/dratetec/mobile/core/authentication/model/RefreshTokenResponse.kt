/*
 * Gson-mapped access and refresh tokens from a refresh call; RefreshService emits this to its
 * subscribers.
 */
package com.dratetec.mobile.core.authentication.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(

	@SerializedName("access_token")
	val accessToken: String,

	@SerializedName("refresh_token")
	val refreshToken: String

)
