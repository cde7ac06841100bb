/*
 * Exercises sign-in through the app's authenticate call and the Session it fills, then how the
 * shared HTTP client handles an expired access token. authenticate blocks until either callback
 * has stored something, returning true on success or the error object. getProfile makes a driver
 * request through NetworkClient.okHttpClient and reports the status code and the Authorization
 * header carried by the request that produced the final response. The refresh test signs in first
 * and then rewrites Session directly, because the client reads its tokens from there.
 */
package com.dratetec.cardinal.core

import com.dratetec.BackendTest
import com.dratetec.cardinal.api.TrueMobileApplication
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sign-in through TrueMobileUI.authenticate, and the token refresh on a 401. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : BackendTest() {

    private fun authenticate(driverId: String): Any? {
        val app = RuntimeEnvironment.getApplication() as TrueMobileApplication
        // The callbacks may run on another thread. The reference stays null until one of them
        // fires, which is what the wait polls for.
        val result = AtomicReference<Any>()
        app.trueMobile.authenticate(app, driverId, JWT, onSuccess = { result.set(true) }, onError = { result.set(it) })
        await { result.get() != null }
        return result.get()
    }

    /**
     * OkHttp's response.request is the request that produced the final response, so after a retry
     * it shows the token that was actually sent.
     */
    private fun getProfile() = NetworkClient.okHttpClient.newCall(
        Request.Builder().url(NetworkClient.endpointUrl + "ubi3/v1/drivers/" + Session.driverId).build()).execute()
        .use { it.code to it.request.header("Authorization") }

    @Test fun authenticateOpensASession() {
        assertEquals(true, authenticate("SD-3001"))
        assertTrue(Session.beenInitialized)
        assertEquals("drv-1001", Session.driverId)
        assertEquals(200, getProfile().first)
    }

    @Test fun unknownDriverIsASoftFailureWithoutSession() {
        // An unknown driver id still reports success, but the session keeps only the id and gets
        // no access token.
        assertEquals(true, authenticate("nobody"))
        assertEquals("nobody", Session.driverId)
        assertTrue(Session.accessToken.isEmpty())
    }

    @Test fun expiredTokenIsRefreshedAndARefusedRefreshEndsTheSession() {
        authenticate("SD-3001")
        // The stale token draws a 401. The client gets a new token and retries, so the caller sees
        // 200, and the retried request carries the token now in Session.
        Session.updateValue(accessToken = "stale")
        val (code, token) = getProfile()
        assertEquals(200, code)
        assertNotEquals("stale", Session.accessToken)
        assertEquals(Session.accessToken, token)

        // With a refresh token the backend refuses, the 401 reaches the caller and the session is
        // no longer initialized.
        Session.updateValue(accessToken = "stale", refreshToken = "refused")
        assertEquals(401, getProfile().first)
        assertFalse(Session.beenInitialized)
    }

    companion object {
        /**
         * Passed to authenticate alongside the driver id.
         */
        const val JWT = "eyJ0eXAiOiJKV1QiLCJhbGciOiJub25lIn0.eyJzdWIiOiJTRC0zMDAxIn0.c2ln"
    }
}
