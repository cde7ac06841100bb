/*
 * Retrofit service that posts a RefreshToken body and emits the unprocessed token response once as
 * a Single.
 */
package com.dratetec.mobile.core.authentication.api

import com.dratetec.mobile.core.authentication.model.RefreshToken
import com.dratetec.mobile.core.authentication.model.RefreshTokenUnProcessedResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface RefreshAPI {
    /**
     * Content-Type is fixed in the annotation here, whereas LoginAPI takes it as a parameter that
     * a caller may override.
     */
    @POST("app/v3/token")
    @Headers("Omit-Headers: true", "Content-Type: application/json")
    fun refreshToken(
        @Body refreshToken: RefreshToken
    ): Single<RefreshTokenUnProcessedResponse>
}
