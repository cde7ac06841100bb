/*
 * Adds the stored access token as an Authorization header to every request while a session exists.
 * Requests carrying the Omit-Headers marker are sent without the token, and the marker is removed.
 */
package com.dratetec.mobile.core.network

import android.content.Context

import com.dratetec.mobile.core.utils.accessToken
import com.dratetec.mobile.core.utils.hasSession
import com.dratetec.mobile.core.utils.sharedPrefs

import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder();

        // Requests marked with "Omit-Headers" are sent without the Authorization header; the marker itself is stripped.
        val omitHeaders = chain.request().headers.get("Omit-Headers") != null
        if (context.sharedPrefs.hasSession && !omitHeaders) {
            // The header is added, not set, so any Authorization value already on the request
            // stays alongside this one.
            builder.addHeader("Authorization", context.sharedPrefs.accessToken)
        }

        if (omitHeaders) {
            builder.removeHeader("Omit-Headers")
        }

        return chain.proceed(builder.build())
    }
}
