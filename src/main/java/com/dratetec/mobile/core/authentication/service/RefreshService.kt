package com.dratetec.mobile.core.authentication.service

import com.dratetec.mobile.core.authentication.api.RefreshAPI
import com.dratetec.mobile.core.authentication.error.ValidationError
import com.dratetec.mobile.core.authentication.model.RefreshToken
import com.dratetec.mobile.core.authentication.model.RefreshTokenResponse
import com.dratetec.mobile.core.logging.LogIt

import io.reactivex.Single

/**
 * Service for retrieving a new jwt using a refresh token.
 */
open class RefreshService(private val refreshAPI: RefreshAPI) {

    /**
     * Retrieve a new jwt from the API using a refresh token.
     *
     * @param refreshToken The refresh token to send; must not be empty.
     *
     * @return a [Single] which emits the [RefreshTokenResponse]
     */
    fun refreshToken(refreshToken: RefreshToken): Single<RefreshTokenResponse> {

        // The empty check and the start log run on each subscription.
        return Single.fromCallable {

            LogIt.debugStart("RefreshAPI.refreshToken ->", this::class.java.simpleName, HashMap<String, String>())

            // An empty token fails here without calling the API.
            if (refreshToken.refreshToken.isEmpty()) {
                Single.error<RefreshTokenResponse>(ValidationError.MissingFieldError(field = "Refresh Token"))
            } else {
                // Unwraps the "data" wrapper so callers get RefreshTokenResponse directly.
                refreshAPI.refreshToken(refreshToken).map { it.data }

            }
        }.flatMap { it }.doOnSuccess {
            // Logged only on success, so errors leave no end entry.
            LogIt.debugEnd("RefreshAPI.refreshToken ->", this::class.java.simpleName, HashMap<String, String>())
        }
    }
}
