/*
 * Declares Retrofit endpoints for signing in, and each call returns an RxJava Single that emits
 * one parsed response or an error. New and returning drivers post the same LoginRequest body to
 * different company paths. Phone sign-in takes two calls in order: sendPhoneNumber posts the
 * number and yields a ConfirmationId. Then sendVerificationCode confirms under that confirmation's
 * path with the entered code.
 */
package com.dratetec.cardinal.components.authentication.services

import com.dratetec.cardinal.components.authentication.model.ConfirmationId
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.authentication.model.VerifyCodeResponse
import com.dratetec.cardinal.core.auth.model.LoginRequest
import com.dratetec.cardinal.core.auth.model.LoginResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthenticationService {
    companion object {
        const val NEW_DRIVER_ENDPOINT = "ubi3/v1/companies/{company-id}/drivers"
        const val RETURNING_DRIVER_ENDPOINT = "ubi3/v1/companies/{company-id}/auth"
        const val SEND_PHONE_NUMBER_ENDPOINT = "ubi3/v1/companies/{company-id}/phone-confirmations"
        /**
         * The fixed include_enrollment=true query stays in the relative URL, and Retrofit appends
         * the code parameter after it, so the reply includes enrollment_record.
         */
        const val SEND_VERIFICATION_CODE_ENDPOINT = "ubi3/v1/companies/{company-id}/phone-confirmations/{confirmation_id}/confirm?include_enrollment=true"
    }
    @POST(NEW_DRIVER_ENDPOINT)
    fun loginNewDriver(@Body login: LoginRequest): Single<LoginResponse>

    @POST(RETURNING_DRIVER_ENDPOINT)
    fun loginReturningDriver(@Body login: LoginRequest): Single<LoginResponse>

    @POST(SEND_PHONE_NUMBER_ENDPOINT)
    @Headers("Content-Type: application/json")
    fun sendPhoneNumber(@Body phoneNumber: PhoneNumber): Single<ConfirmationId>

    @POST(SEND_VERIFICATION_CODE_ENDPOINT)
    fun sendVerificationCode(
        @Path(value = "confirmation_id", encoded = false) confirmationId: String,
        @Query(value = "code", encoded = false) code: String
    ): Single<VerifyCodeResponse>
}
