/*
 * Gson request body that RefreshService sends to the refresh API, holding one token under the JSON
 * key refresh_token.
 */
package com.dratetec.mobile.core.authentication.model

import com.google.gson.annotations.SerializedName

data class RefreshToken(

	@SerializedName("refresh_token")
	val refreshToken: String

)
