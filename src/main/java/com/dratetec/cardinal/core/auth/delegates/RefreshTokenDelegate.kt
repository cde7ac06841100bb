/*
 * Sends a refresh token through the network client's refresh service and emits the unwrapped
 * response data as an RxJava Single.
 */
package com.dratetec.cardinal.core.auth.delegates

import com.dratetec.cardinal.core.auth.model.RefreshToken
import com.dratetec.cardinal.core.auth.model.RefreshTokenResponse
import com.dratetec.cardinal.core.auth.services.RefreshService
import com.dratetec.cardinal.core.network.NetworkClient
import io.reactivex.Single

object RefreshTokenDelegate {

    fun refreshToken(refreshToken: RefreshToken): Single<RefreshTokenResponse> {
        // Exceptions thrown while building the call reach subscribers as an error Single instead
        // of being thrown.
        return try {
            val refreshService = NetworkClient.getService(RefreshService::class.java)
            refreshService.refreshToken(refreshToken).map { it.data }
        } catch (e: Exception) {
            Single.error(e)
        }
    }
}
