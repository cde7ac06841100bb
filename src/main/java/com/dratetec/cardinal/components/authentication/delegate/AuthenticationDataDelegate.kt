/*
 * Exposes the authentication service to view models as a DataDelegate that returns RxJava Singles.
 * A phone number yields a ConfirmationId, and a VerifyCodeRequest carries that id together with
 * the code. Login builds a LoginRequest from a phone number and confirmation secret, for either a
 * returning or a new driver. Each method makes one service call and returns its Single untouched,
 * so subscribing, threading and errors stay with the caller.
 */
package com.dratetec.cardinal.components.authentication.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.authentication.model.ConfirmationId
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.authentication.model.VerifyCodeRequest
import com.dratetec.cardinal.components.authentication.model.VerifyCodeResponse
import com.dratetec.cardinal.components.authentication.services.AuthenticationService
import com.dratetec.cardinal.core.auth.model.LoginRequest
import com.dratetec.cardinal.core.auth.model.LoginResponse
import com.dratetec.cardinal.core.network.NetworkClient

import io.reactivex.Single

/**
 * The service defaults to the one NetworkClient builds, and a caller can pass a different one
 * instead.
 */
open class AuthenticationDataDelegate (private val authenticationService: AuthenticationService =
                              NetworkClient.getService(AuthenticationService::class.java))
    : DataDelegate(){

    fun sendPhoneNumber(phoneNumber: PhoneNumber): Single<ConfirmationId> {
        return authenticationService.sendPhoneNumber(phoneNumber)
    }

    fun sendConfirmationCode(params: VerifyCodeRequest): Single<VerifyCodeResponse> {
        // The service takes the bare id string, so it is unwrapped from the request's nested
        // ConfirmationId.
        return authenticationService.sendVerificationCode(params.confirmationId.confirmationId, params.code)
    }

    fun loginReturningDriver(phoneNumber: String, confirmationSecret: String): Single<LoginResponse> {
        return authenticationService.loginReturningDriver(LoginRequest(phoneNumber = phoneNumber, confirmationSecret = confirmationSecret))
    }

    fun loginNewDriver(phoneNumber: String, confirmationSecret: String): Single<LoginResponse> {
        return authenticationService.loginNewDriver(LoginRequest(phoneNumber = phoneNumber, confirmationSecret = confirmationSecret))
    }
}
