/*
 * Declares a Retrofit endpoint that posts a RefreshToken as JSON and returns the unprocessed token
 * response as an RxJava Single.
 */
package com.dratetec.cardinal.core.auth.services

import com.dratetec.cardinal.core.auth.model.RefreshToken
import com.dratetec.cardinal.core.auth.model.RefreshTokenUnProcessedResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface RefreshService {

    /**
     * The no-cache, no-store Cache-Control header asks HTTP caches not to store or reuse this
     * exchange.
     */
    @POST("app/v3/token")
    @Headers(
        "Omit-Headers: true",
        "Content-Type: application/json",
        "Cache-Control: no-cache, no-store"
    )
    fun refreshToken(@Body retrofitBody: RefreshToken): Single<RefreshTokenUnProcessedResponse>

}
