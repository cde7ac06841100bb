package com.valdavik.mobile.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.core.network.Session
import com.valdavik.mobile.android.StartTest.find
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The onboarding walk from the program's start: sign-in, the onboarding frames, then home. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var activity: BaseActivity
    private val root get() = activity.window.decorView
    private val frame get() = activity.navigationController.currentFrameId
    private val seen = mutableListOf<String>()

    /** Waits for the frame to show the texts, keeps a screenshot of it and notes it as seen. */
    private fun reach(frameId: String, vararg texts: String) {
        StartTest.await { frame == frameId && texts.all { find(root, it) != null } }
        assertEquals("after ${seen.lastOrNull()}", frameId, frame)
        texts.forEach { assertTrue("$frameId lacks $it: ${StartTest.texts(root, ArrayList())}", find(root, it) != null) }
        StartTest.screenshot(root, "onboarding-$frameId")
        seen += frameId
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** The button is drawn within the window, below the texts. */
    private fun assertShownBelow(button: String, vararg texts: String) {
        val view = find(root, button)!!
        assertTrue("$button at ${top(view)}", top(view) + view.height <= root.height)
        texts.forEach { val text = find(root, it)!!; assertTrue("$button over $it", top(view) >= top(text) + text.height) }
    }

    private fun tap(text: String) = assertTrue(text, find(root, text)!!.performClick())

    /** Taps the permission frame's Allow; the system grants what the frame asked for. */
    private fun allow(vararg expected: String) {
        val before = shadowOf(activity).lastRequestedPermission
        activity.findViewById<View>(R.id.permissionItemButton).performClick()
        StartTest.await { shadowOf(activity).lastRequestedPermission !== before }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.toList().containsAll(expected.toList()))
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        // Through the system's result, which also ends the request, so that the next one is asked.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size)))
    }

    private fun signIn(phone: String) {
        // GPS off until the GPS frame turns it on.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity = ClientAppTest.signInFromStart(phone)
    }

    /** The permission frames: location, GPS, phone and activity recognition, each granted in turn. */
    private fun grantPermissions() {
        reach("locationPermission", "Allow")
        allow(Manifest.permission.ACCESS_FINE_LOCATION)
        allow(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        reach("gpsPermission", "Open settings")
        activity.findViewById<View>(R.id.permissionItemButton).performClick()
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        reach("phonePermission", "Allow")
        allow(Manifest.permission.READ_PHONE_STATE)
        reach("activityPermission", "Allow")
        allow(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    /** A new driver signs, reads the program overview with its get-started card, grants, and names the household. */
    @Test fun newDriverOnboardingWalkReachesHome() {
        signIn("+15555550125")
        reach("documentsSign", "I agree")
        assertShownBelow("I agree", "Documents sign terms view", "Documents sign certify disclaimer")
        activity.findViewById<View>(R.id.documentsSignFragmentSignatureUnCheckedCardinalShape).performClick()
        val checked = activity.findViewById<ImageView>(R.id.documentsSignFragmentSignatureCheckedCardinalImageView)
        StartTest.await { checked.drawable != null && checked.getGlobalVisibleRect(Rect()) }
        assertTrue("checked box drawn", checked.drawable != null && checked.getGlobalVisibleRect(Rect()))
        tap("I agree")
        reach("programOverview", "Ready for your first drive", "Continue")
        tap("Continue")
        grantPermissions()
        reach("relatedDriversOnboarding", "Casey", "Robin")
        val list = activity.findViewById<RecyclerView>(R.id.relatedDriversRecyclerView)
        assertEquals(2, list.childCount)
        assertTrue((0 until list.childCount).all { list.getChildAt(it).height > 0 })
        // Continue here completes the onboarding, so the all-set frame is passed over.
        tap("Continue")
        reach("home")
        assertTrue(Session.onboardingComplete)
        assertTrue(StartTest.texts(root, ArrayList()).none { it.startsWith("No connection") }) // every home card bound
    }

    /** A returning trial driver (secondary) skips documents, overview and household, and gets the all-set frame. */
    @Test fun trialDriverOnboardingWalkReachesOnboardingCompleteThenHome() {
        signIn("+15555550124")
        grantPermissions()
        reach("onboardingComplete", "You are all set", "Continue")
        assertShownBelow("Continue", "You are all set", "All set details")
        tap("Continue")
        reach("home")
        // The all-set frame's footer button went with its frame; only the tab bar stays below.
        assertEquals(1, activity.findViewById<ViewGroup>(R.id.frame_footer).childCount)
    }
}
