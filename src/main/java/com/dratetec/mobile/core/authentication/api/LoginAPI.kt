/*
 * Retrofit service that posts a LoginRequest to a company's subscribe endpoint and emits the
 * parsed LoginResponse once as an RxJava Single.
 */
package com.dratetec.mobile.core.authentication.api

import com.dratetec.mobile.core.authentication.model.LoginRequest
import com.dratetec.mobile.core.authentication.model.LoginResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginAPI {
    /**
     * companyID goes into the path without URL encoding, so it must already be path-safe. The JWT
     * travels in its own header, and Content-Type defaults to JSON.
     */
    @POST("ubi3/v1/companies/{companyID}/subscribe")
    @Headers("Omit-Headers: true")
    fun login(
        @Body login: LoginRequest,
        @Header("x-tmo-jwt-external-auth") jwt: String,
        @Path(encoded = true, value = "companyID") companyID: String,
        @Header("Content-Type") contentType: String = "application/json"
    ): Single<LoginResponse>
}
