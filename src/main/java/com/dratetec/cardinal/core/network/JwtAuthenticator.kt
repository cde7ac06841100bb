/*
 * Signs only requests to the YAML configuration endpoint with a short-lived JWT sent as a Bearer
 * Authorization header, and passes every other request through unchanged. For each such request,
 * intercept loads credentials from the environment key source, and createJwt builds expiry and
 * subject claims and signs them with an HMAC-SHA256 key made from the client ID joined to the
 * secret.
 */
package com.dratetec.cardinal.core.network

import com.dratetec.cardinal.core.network.credentials.ApiKeyDecryptor
import com.dratetec.cardinal.core.network.credentials.EnvironmentKeySource

import io.jsonwebtoken.Jwts

import java.io.IOException
import java.security.InvalidKeyException
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

/**
 * Adds a signed JWT to requests for the YAML configuration.
 */
class JwtAuthenticator(private val identifier: String) : Interceptor {

    companion object {
        private const val EXPIRE_KEY = "exp"
        private const val EXP_BUFFER_SECONDS = 10
        private const val HMAC_256_ALG = "HmacSHA256"
        private const val SUBJECT_KEY = "sub"
    }

    private fun createJwt(identifier: String, secret: String): String {

        // Expiry is in epoch seconds plus 10; for example, a clock of 1,000,000 ms gives exp
        // 1,010.
        val exp: Long = TimeUnit.MILLISECONDS.toSeconds(Date().time) + EXP_BUFFER_SECONDS
        val claims = mapOf(EXPIRE_KEY to exp, SUBJECT_KEY to identifier)
        return Jwts.builder()
                .addClaims(claims)
                .signWith(secret.toByteArray().run {
                    SecretKeySpec(this, HMAC_256_ALG)
                })
                .compact()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val req = if (chain.request().url.toString().contains("yaml-config/v1/config")) {
            val tkn =
                try {
                    ApiKeyDecryptor.loadCredentials(EnvironmentKeySource()).run {
                        createJwt(identifier, clientID + secret)
                    }
                } catch (e: InvalidKeyException) {
                    Timber.e(e)
                    // An OkHttp interceptor declares only IOException, so wrapping the key error
                    // makes it a normal request failure.
                    throw IOException(e)
                }
            chain.request().newBuilder().addHeader("Authorization", "Bearer $tkn").build()
        } else chain.request()

        return chain.proceed(req)
    }
}
