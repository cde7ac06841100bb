/*
 * Answers OkHttp authentication challenges by refreshing the access token and resending the failed
 * request with it. All refreshes go through one lock on this object, and Session holds the tokens
 * shared between callers. Returning null tells OkHttp to stop retrying.
 */
package com.dratetec.cardinal.core.network

import com.dratetec.cardinal.core.auth.delegates.RefreshTokenDelegate
import com.dratetec.cardinal.core.auth.model.RefreshToken

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.HttpException

import timber.log.Timber

object HttpAuthenticator : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // The token refresh itself is not retried; its own 401 would otherwise wait forever on the
        // lock below.
        if (response.request.url.toString().contains("app/v3/token")) return null
        synchronized(this) {
            // Without an initialized session there are no tokens to refresh.
            if (!Session.beenInitialized) return null

            // Only a request sent with the current token triggers a refresh; if another thread
            // refreshed while this one waited for the lock, the headers differ and the request is
            // just resent.
            if (Session.accessToken == response.request.header("Authorization")) {
                try {
                    val refreshToken = RefreshTokenDelegate.refreshToken(RefreshToken(Session.refreshToken))
                            .blockingGet()

                    Session.updateValue(
                            accessToken = refreshToken.accessToken,
                            refreshToken = refreshToken.refreshToken
                    )

                    Timber.i("Session refreshed.")
                } catch (e: Exception) {
                    // Anything other than an HTTP error, or an HTTP 401/403, revokes the session
                    if (e !is HttpException || e.code() == 401 || e.code() == 403) {
                        Session.removeSession()
                        NetworkClient.clearCache()

                        Timber.e(e, "Device revoked.")
                    }

                    // Other HTTP errors keep the session but still give up on this request.
                    return null
                }
            }

            return response
                .request
                .newBuilder()
                .header("Authorization", Session.accessToken)
                .build()
        }
    }
}
