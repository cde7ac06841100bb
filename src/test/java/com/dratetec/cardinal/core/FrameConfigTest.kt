/*
 * Checks how frame configs are loaded and validated: the config shipped as an app asset, inline
 * configs filled in from the CONFIG template, and a remote config that falls back to a local one
 * when it fails. The inline manager feeds RouteManager.createInitializationObservable. refusal
 * turns the IllegalArgumentException that call throws into its message, so null means the config
 * was accepted. The remote test changes NetworkClient.endpointUrl, which is shared global state,
 * and puts it back in finally so later tests reach the working server. RouteManager.getFrameList
 * is read only after initializationSingleWithFallback has completed.
 */
package com.dratetec.cardinal.core

import com.dratetec.BackendTest
import com.dratetec.cardinal.api.TrueMobileApplication
import com.dratetec.cardinal.api.TrueMobileUI
import com.dratetec.cardinal.core.data.ConfigManager
import com.dratetec.cardinal.core.data.LocalYamlConfigManager
import com.dratetec.cardinal.core.data.RemoteYamlConfigManager
import com.dratetec.cardinal.core.data.YamlValidator
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.utils.ContextUtils
import io.reactivex.Observable
import java.io.IOException
import java.io.InputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The frame config: the shipped asset, refused configs, the remote config and its local fallback. */
@RunWith(RobolectricTestRunner::class)
class FrameConfigTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication() as TrueMobileApplication
    /**
     * Each access builds a new manager that reads the asset file named by the app's
     * configFileName.
     */
    private val local get() = LocalYamlConfigManager(ContextUtils(app), app.configFileName)

    /**
     * fromCallable formats the template again on every subscription. The first %s becomes the
     * start frame and the second becomes the endpoint of frame a's button route.
     */
    private fun inline(start: String, endPoint: String) = object : ConfigManager() {
        override val yaml: Observable<InputStream> get() = Observable.fromCallable { CONFIG.format(start, endPoint).byteInputStream() }
    }

    /**
     * blockingFirst rethrows the runtime exception unwrapped, so it can be caught here. Any
     * exception type other than IllegalArgumentException escapes and fails the test.
     */
    private fun refusal(start: String, endPoint: String): String? = try {
        RouteManager.createInitializationObservable(inline(start, endPoint)).blockingFirst(); null
    } catch (e: IllegalArgumentException) { e.message }

    @Test fun shippedConfigParsesAndValidates() {
        val frameList = local.frameList.blockingFirst().toOperatingModel()
        // No assertion wraps this call, so the test passes only if validateYaml returns normally
        // for the shipped config.
        YamlValidator().validateYaml(frameList)
        assertEquals("welcome", frameList.startFrame)
        assertTrue(frameList.frames.any { it.frameId == "verifyPhone" })
    }

    @Test fun brokenRouteAndMissingStartFrameAreRefused() {
        // ("a", "b") routes frame a's button to frame b, which exists, so it is accepted. ("a",
        // "nowhere") routes to a missing frame, and the message names it. ("gone", "b") starts on
        // a frame that is neither a nor b.
        assertNull(refusal("a", "b"))
        assertTrue(refusal("a", "nowhere")!!.contains("nowhere"))
        assertEquals("Start frame is not a valid frame ID", refusal("gone", "b"))
    }

    @Test fun remoteConfigFallsBackToTheLocalAsset() {
        val remote = RemoteYamlConfigManager(app.companyId, app.applicationId, TrueMobileUI.YAML_MAJOR)
        // The first load uses the working endpoint, so the remote config arrives and its start
        // frame is welcome.
        assertEquals("welcome", remote.frameList.blockingFirst().startFrame)
        val endpoint = NetworkClient.endpointUrl
        // The extra path segment sends requests somewhere the server does not answer with a
        // config, so frameList fails with an IOException.
        NetworkClient.endpointUrl = endpoint + "missing/"
        try {
            remote.frameList.test().await().assertError(IOException::class.java)
            // When the remote load fails, the local asset is used, and its start frame is welcome.
            RouteManager.initializationSingleWithFallback(remote, local).blockingAwait()
            assertEquals("welcome", RouteManager.getFrameList().blockingFirst().startFrame)
            // The fallback is itself validated: an invalid fallback surfaces as the validation
            // error, not as the network failure.
            RouteManager.initializationSingleWithFallback(remote, inline("gone", "b")).test().await()
                .assertError(IllegalArgumentException::class.java)
        } finally {
            NetworkClient.endpointUrl = endpoint
        }
    }

    companion object {
        /**
         * Two frames, a and b. Only a has a route, and it is triggered by letsGoButton; b is a
         * plain text frame that the route can target.
         */
        const val CONFIG = """
startFrame: %s
networkErrorString: "No connection"
frames:
  - frameId: a
    components:
      - - componentId: welcomeCard
          componentTag: welcomeComponent
          routing: {routes: [{initiator: letsGoButton, transitionType: frame, endPoint: %s}]}
          elements:
            - {type: button, id: letsGoButton, enabled: {value: "Go", backgroundColor: "#1B4F8A"}}
  - frameId: b
    components:
      - - componentId: sunset
          componentTag: sunsetComponent
          elements:
            - {type: text, id: sunsetTitleText, value: "B"}
"""
    }
}
