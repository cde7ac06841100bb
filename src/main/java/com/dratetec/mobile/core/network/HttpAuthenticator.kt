/*
 * Answers OkHttp authentication challenges by refreshing the session and retrying the failed
 * request with the stored access token. The override looks up the cached refresh API and hands off
 * to the overload, which is synchronized so concurrent challenges refresh one at a time. A caller
 * whose request token no longer matches the stored one skips the refresh and retries with the
 * stored token. A refresh that fails on authorization runs the injected logout Completable.
 */
package com.dratetec.mobile.core.network

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.dratetec.mobile.core.authentication.api.RefreshAPI
import com.dratetec.mobile.core.authentication.model.RefreshToken
import com.dratetec.mobile.core.authentication.service.RefreshService
import com.dratetec.mobile.core.logging.LogIt
import com.dratetec.mobile.core.utils.RxConfig
import com.dratetec.mobile.core.utils.accessToken
import com.dratetec.mobile.core.utils.hasSession
import com.dratetec.mobile.core.utils.refreshToken
import com.dratetec.mobile.core.utils.sharedPrefs
import com.dratetec.mobile.core.utils.updateSession

import io.reactivex.Completable

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.HttpException

/**
 * handleLogout defaults to an already-complete Completable, so without one an authorization
 * failure on refresh is only logged.
 */
class HttpAuthenticator(private val context: Context, private val handleLogout: Completable = Completable.complete()) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshApi = NetworkClient.getService(context, RefreshAPI::class.java)
        return authenticate(response, refreshApi)
    }

    /**
     * Returning null makes OkHttp give up and deliver the failing response, while returning a
     * request makes it retry with that request.
     */
    @VisibleForTesting
    @Synchronized
    fun authenticate(response: Response, refreshAPI: RefreshAPI): Request? {
        LogIt.debugStart("HttpAuthenticator.authenticate -> ", javaClass.simpleName, hashMapOf())

        // Never try to authenticate the token refresh request itself.
        if (response.request.url.toString().contains("app/v3/token")) {
            return null
        }
        if (context.sharedPrefs.hasSession) {
            // When the tokens differ, the stored token has changed since this request was sent, so
            // the request is retried with it and no refresh is made.
            if (context.sharedPrefs.accessToken == response.request.header("Authorization")) {
                //Only refresh the token if the request token was same as the token in shared prefs
                try {
                    // blockingGet runs on the calling thread while the lock is held, so other
                    // challenged requests wait here until this refresh finishes.
                    val refreshToken = RefreshService(refreshAPI)
                            .refreshToken(RefreshToken(context.sharedPrefs.refreshToken)) //Synchronous call.
                            .blockingGet()
                    context.sharedPrefs.updateSession(refreshToken.accessToken, refreshToken = refreshToken.refreshToken)
                } catch (e: Exception) {
                    // Only log out on authorization errors; other HTTP errors (bad gateway etc.) may be
                    // retryable, so the user stays logged in.
                    if (e !is HttpException || e.code() == 401 || e.code() == 403) {
                        LogIt.error("Authorization failure", javaClass.simpleName, hashMapOf("url" to response.request.url.toString()), e)
                        // Logout is subscribed on the IO scheduler so this method does not wait
                        // for it, and a logout error is only logged.
                        handleLogout.subscribeOn(RxConfig.ioScheduler).subscribe ({}, {e -> LogIt.error("Logout failure", this.javaClass.simpleName, hashMapOf(), e)})
                    }
                    LogIt.debugEnd("HttpAuthenticator.authenticate ->  retryable error on refresh, staying logged in.", javaClass.simpleName, hashMapOf())
                    return null
                }
            }
            LogIt.debugEnd("HttpAuthenticator.authenticate ->  adding authorization header", javaClass.simpleName, hashMapOf())
            // header() replaces any existing Authorization value, so the retry carries exactly the
            // stored token, refreshed or not.
            return response.request.newBuilder().header("Authorization", context.sharedPrefs.accessToken).build()
        }
        LogIt.debugEnd("HttpAuthenticator.authenticate ->  not logged in", javaClass.simpleName, hashMapOf())
        return null
    }
}
