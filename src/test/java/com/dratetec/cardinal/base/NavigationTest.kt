/*
 * Robolectric tests of frame navigation against the backend that BackendTest starts. One test
 * clicks from the start frame to the next frame and presses back. One opens the activity from a
 * link with no path. One checks which frame the skip rules pick after "welcome" as session values
 * change. Async work is always waited on with await before asserting.
 */
package com.dratetec.cardinal.base

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dratetec.BackendTest
import com.dratetec.cardinal.base.activity.ActivityNavigationController
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.base.activity.NoOpNavigationGetterHandler
import com.dratetec.cardinal.base.fragment.BaseFragment
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.network.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Moving between frames: a route from the start frame and back, and the should-skip rules. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest : BackendTest() {

    /**
     * Depth-first search for a shown TextView whose text equals the given string. It returns the
     * first match in child order or null, and hidden views with the same text are ignored.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test fun routeFromWelcomeToVerifyPhoneAndBack() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The first frame renders asynchronously, so the test waits for its button before reading
        // the current frame id.
        await { find(root, "Get started") != null }
        assertEquals("welcome", activity.navigationController.currentFrameId)
        // Each shown component tells that its load completed, also to a subscriber that comes late.
        val components = activity.supportFragmentManager.fragments.filterIsInstance<BaseFragment<*, *>>()
        assertTrue(components.isNotEmpty())
        // assertValue(true) needs exactly one value, true, at the moment of the check, so a
        // component that has not emitted yet fails the test.
        components.forEach { it.componentLoadCompleted.test().assertValue(true) }

        find(root, "Get started")!!.performClick()
        await { activity.navigationController.currentFrameId == "verifyPhone" }
        assertEquals("verifyPhone", activity.navigationController.currentFrameId)

        activity.onBackPressed()
        // The wait also needs the button shown again, so it proves the welcome view came back, not
        // only the frame id.
        await { activity.navigationController.currentFrameId == "welcome" && find(root, "Get started") != null }
        assertEquals("welcome", activity.navigationController.currentFrameId)
    }

    @Test fun linkWithoutPathOpensTheStartFrame() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("valdavik://app"))
        val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
        await { activity.navigationController.currentFrameId == "welcome" }
        assertEquals("welcome", activity.navigationController.currentFrameId)
    }

    @Test fun skipRulesRoutePastFramesForASignedInDriver() {
        var loaded = false
        // The skip rules depend on the frame list, so the test waits for RouteManager to emit it
        // before building the controller.
        RouteManager.getFrameList().subscribe { loaded = true }
        await { loaded }
        val controller = ActivityNavigationController(NoOpNavigationGetterHandler, RuntimeEnvironment.getApplication())
        // blockingGet waits for the result; first is the frame id reached after skipping.
        fun after(frameId: String) = controller.getFrameAfterSkips(frameId).blockingGet().first

        // With no session, welcome is not skipped.
        assertEquals("welcome", after("welcome"))
        Session.updateValue(accessToken = "a", refreshToken = "r", deviceId = "d", driverId = "x")
        // Once tokens and a driver id are set, welcome is skipped on to "tabs".
        assertEquals("tabs", after("welcome"))
        Session.updateValue(enrollmentPhase = "SUNSET")
        // Setting the enrollment phase to SUNSET then changes the frame after welcome to "sunset".
        assertEquals("sunset", after("welcome"))
    }
}
