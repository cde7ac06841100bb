/*
 * Runs the client app as its manifest assembles it, with BaseActivity as the launcher and the
 * backend started for the class. The companion holds helpers also used by the Java tests. start
 * builds a BaseActivity after StartTest.readPlayServicesVersion. views collects the visible view
 * tree. tap and type act on the newest matching views. signInFromStart and signInToHome walk the
 * frames as a user would, tapping Continue until home shows. The tests check session creation and
 * sign-out, the tab bar layout, OverrideManager's skip rules against Session fields, URL rewriting
 * for custom components, deep links and push handling, and several of them change Session or SDK
 * state.
 */
package com.valdavik.mobile.android

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.base.viewmodel.ViewModel.ShouldSkip
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.components.router.model.frames.Routing
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.ComponentId
import com.dratetec.cardinal.utils.ContextUtils
import com.dratetec.cardinal.utils.EndPoint
import com.dratetec.cardinal.utils.TransitionType
import com.dratetec.cardinal.views.button.CardinalButton
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import io.cens.android.sdk.core.SessionManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

/** The client app as its manifest joins it: sign-in journey, skip rules, URL rewriting, deep links, push. */
@RunWith(RobolectricTestRunner::class)
class ClientAppTest {
    /**
     * Runs the skip override registered for the component with a tag and the application, and
     * blocks for the answer. The !! fails the test if no override is registered.
     */
    private fun skip(id: ComponentId, tag: String = "x"): ShouldSkip =
        OverrideManager.shouldSkipOverrides[id]!!.invoke(tag, app).blockingGet()

    @Test
    fun newUserSignsInThroughOnboardingToHomeAndSignOutEndsRecording() {
        assertFalse(SessionManager.getInstance().hasSession())
        val activity = signInToHome()
        assertTrue(Session.beenInitialized)
        assertTrue(SessionManager.getInstance().hasSession())
        // The application's own session manager must agree with the SDK singleton.
        assertTrue((app as FarmersApplication).trueMotionSdkSessionManager.hasSession())

        // After sign-out the app returns to welcome, and the SDK session ends.
        activity.startSignOut("welcome")
        StartTest.await { frameOf(activity) == "welcome" }
        assertEquals("welcome", frameOf(activity))
        assertFalse(SessionManager.getInstance().hasSession())
    }

    /** Through the tab bar at the window's bottom, each tab's frame draws its lists and cards between the header and the bar. */
    @Test
    fun tabBarOpensHomeTripsRewardsAndMoreBetweenTheHeaderAndTheBar() {
        val activity = signInToHome()
        val view = { id: Int -> activity.findViewById<View>(id) }
        // Lists may sit in the scrolling body or in the unscrollable one, so both are searched.
        val lists = { views(view(R.id.frame_body)).filterIsInstance<RecyclerView>() + views(view(R.id.unscrollable_frame_body)).filterIsInstance<RecyclerView>() }
        // Direct children of frame_body.
        val cards = { views(view(R.id.frame_body)).filter { it.parent === view(R.id.frame_body) } } // the home frame's components
        // Each pair is a tab title and its minimum row count. For example, Trips passes once its
        // lists together hold at least 2 children and every drawn list is taller than 0. Home
        // needs no rows but does need at least 8 cards taller than 0.
        for ((title, rows) in listOf("Trips" to 2, "Rewards" to 1, "More" to 5, "Home" to 0)) {
            openTab(activity, title)
            StartTest.await { lists().sumOf { it.childCount } >= rows && (rows > 0 || cards().count { it.height > 0 } >= 8) }
            val drawn = lists().filter { it.childCount > 0 }
            assertTrue("$title lists ${drawn.map { it.childCount to it.height }}", drawn.sumOf { it.childCount } >= rows && drawn.all { it.height > 0 })
            assertTrue("$title cards ${cards().map { it.height }}", rows > 0 || cards().count { it.height > 0 } >= 8)
            val (header, body, bar) = listOf(R.id.frame_header, R.id.frame_scroll_view, R.id.frame_footer).map { view(it) }
            // Vertical order: the header ends above the body, the body has height and ends above
            // the bar, and the bar reaches the window's bottom edge.
            assertTrue("$title header ${header.bottom}, body ${body.top}-${body.bottom}, bar ${bar.top}-${bar.bottom}",
                header.bottom <= body.top && body.height > 0 && body.bottom <= bar.top && bar.bottom == activity.window.decorView.height)
        }
        // Ends the session so later tests start signed out.
        Configuration.endSession()
    }

    @Test
    fun skipRulesFollowTheSession() {
        // The document signing frame shows only while a signature is required.
        Session.documentSignatureRequired = true
        assertEquals(ShouldSkip.No, skip(ComponentId.DocumentsSign))
        Session.documentSignatureRequired = false
        assertEquals(ShouldSkip.Yes, skip(ComponentId.DocumentsSign))

        // With no driver id, welcome, authentication and sunset show. Once a driver id is set they
        // are skipped, except sunset while the enrollment phase is SUNSET.
        Session.updateValue(driverId = "")
        listOf(ComponentId.Welcome, ComponentId.Authentication, ComponentId.Sunset).forEach { assertEquals(ShouldSkip.No, skip(it)) }
        Session.updateValue(driverId = "drv-1001")
        listOf(ComponentId.Welcome, ComponentId.Authentication, ComponentId.Sunset).forEach { assertEquals(ShouldSkip.Yes, skip(it)) }
        Session.updateValue(enrollmentPhase = "SUNSET")
        assertEquals(ShouldSkip.No, skip(ComponentId.Sunset))

        // Both the new profile frame and the phone permission frame follow onboardingComplete.
        Session.onboardingComplete = false
        assertEquals(ShouldSkip.No, skip(ComponentId.ProfileNew))
        assertEquals(ShouldSkip.No, skip(ComponentId.Permission, "phonePermission"))
        Session.onboardingComplete = true
        assertEquals(ShouldSkip.Yes, skip(ComponentId.ProfileNew))
        assertEquals(ShouldSkip.Yes, skip(ComponentId.Permission, "phonePermission"))

        // With the session as it is left above, the toolbar answers Optional and the tab bar
        // answers No.
        assertEquals(ShouldSkip.Optional, skip(ComponentId.Toolbar))
        assertEquals(ShouldSkip.No, skip(ComponentId.TabBar))
    }

    @Test
    fun urlRoutesOfCustomComponentsGetTheFlavourLink() {
        val activity = start()
        val help = ElementId("helpButton")
        val close = ElementId("closeButton")
        // One URL route and one frame route on a custom component, so that only the URL route
        // should change.
        val component = Component(ComponentId.StaticContent, "helpComponent", routing = Routing(mutableListOf(
            Route(EndPoint.Url("https://INSERT_KEY/help"), help, TransitionType.Url),
            Route(EndPoint.Frame("home"), close, TransitionType.External.Frame))))
        // Registers the component's routes before the view model handles clicks on them.
        RouteManager.createRouteTable(component)
        val routes = mutableListOf<Route>()
        // Records each navigation instead of performing it.
        val delegate = object : RouteDelegate(activity, activity, activity.supportFragmentManager) {
            override fun onNavigation(route: Route) { routes.add(route) }
        }
        // Builds the view model through the custom factory registered for StaticContent. The !!
        // fails the test if none is registered.
        val viewModel = OverrideManager.customComponentsTable[ComponentId.StaticContent]!!
            .invoke(ContextUtils(app), delegate, ViewModel(component, delegate))

        viewModel.actionDelegate.onNavigationClicked(component, help, delegate)
        viewModel.actionDelegate.onNavigationClicked(component, close, delegate)
        // The URL route comes back with its host rewritten, while the frame route passes through
        // unchanged. The map reads the url of a Url endpoint or the frame of a Frame endpoint.
        assertEquals(listOf("https://INSERT_LINK/help", "home"),
            routes.map { (it.endPoint as? EndPoint.Url)?.url ?: (it.endPoint as EndPoint.Frame).frame })
    }

    @Test
    fun deepLinkOpensItsFrameButNotPastSignIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("valdavik://app/frame/welcome/verifyPhone"))
        // The manifest must route this link to BaseActivity.
        assertEquals(BaseActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // The link lists welcome and then verifyPhone, and the app ends on verifyPhone.
        awaitFrame(start(link), "verifyPhone")
        // A link to home without a session ends on welcome instead.
        awaitFrame(start(Intent(Intent.ACTION_VIEW, Uri.parse("valdavik://app/frame/home"))), "welcome")
    }

    @Test
    fun pushBecomesANotificationThatOpensTheAppAndChannelIdReachesSession() {
        // Cleared so that the wait below sees only a value the new token produced.
        Session.channelId = ""
        val service = Robolectric.buildService(FarmersFirebaseMessagingService::class.java).create().get()
        // The channel id reaches Session asynchronously after a new token arrives.
        service.onNewToken("token")
        StartTest.await { Session.channelId.isNotEmpty() }
        assertTrue(Session.channelId.isNotEmpty())

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("alert", "Your trip is scored")
            .addData("title", "New trip").addData("tripId", "t-1").build())
        // single() also asserts that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The intent the notification opens must target BaseActivity and carry the message's
        // tripId.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(BaseActivity::class.java.name, opens.component!!.className)
        assertEquals("t-1", opens.getStringExtra("tripId"))
    }

    companion object {
        private val app get() = RuntimeEnvironment.getApplication()

        private fun start(intent: Intent? = null): BaseActivity {
            StartTest.readPlayServicesVersion()
            // Builds with the given intent when there is one, so deep links reach onCreate.
            return (if (intent == null) Robolectric.buildActivity(BaseActivity::class.java)
            else Robolectric.buildActivity(BaseActivity::class.java, intent)).setup().get()
        }

        private fun frameOf(activity: BaseActivity) = activity.navigationController.currentFrameId

        /**
         * Depth-first, parent before children, into one shared list. A view that is not VISIBLE is
         * skipped together with its whole subtree.
         */
        private fun views(view: View, into: MutableList<View> = mutableListOf()): List<View> {
            if (view.visibility != View.VISIBLE) return into
            into.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i), into)
            return into
        }

        /** Waits for a shown, enabled view with this text on the activity and taps it as a user does. */
        fun tap(activity: BaseActivity, text: String): View {
            val root = activity.window.decorView
            // lastOrNull takes the latest match in tree order, which is the newer frame while an
            // old one may still be shown. A CardinalButton counts only when its delegate reports
            // enabled; an exception while reading that counts as disabled.
            val find = { views(root).lastOrNull { it is TextView && it.text.toString() == text &&
                (it !is CardinalButton || runCatching { it.delegate.isEnabled }.getOrDefault(false)) } }
            StartTest.await { find() != null }
            val view = find()
            // performClick returns true only when a click listener ran. On failure the message
            // lists every text on screen.
            assertTrue("no '$text' on ${frameOf(activity)}: ${StartTest.texts(root, ArrayList())}", view?.performClick() == true)
            return view!!
        }

        /** Types into the input of the frame just shown: an empty field, not the last frame's filled one that may still show. */
        private fun type(activity: BaseActivity, value: String) {
            // Takes the last EditText in tree order, but only while it is still empty.
            val field = { (views(activity.window.decorView).lastOrNull { it is EditText } as EditText?)?.takeIf { it.text.isEmpty() } }
            StartTest.await { field() != null }
            app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION)) // as the system does on registration
            field()!!.setText(value)
        }

        private fun awaitFrame(activity: BaseActivity, frameId: String) {
            StartTest.await { frameOf(activity) == frameId }
            assertEquals(frameId, frameOf(activity))
        }

        /** From the program's start on a phone with motion sensors: welcome, Get started, phone number, the code sent;
         *  returns the activity once the frame after verifyCode shows. */
        @JvmStatic fun signInFromStart(phone: String): BaseActivity {
            // Registers an accelerometer, a gyroscope and a magnetic field sensor, so the device
            // counts as having motion sensors.
            val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
            listOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_MAGNETIC_FIELD)
                .forEach { sensors.addSensor(ShadowSensor.newInstance(it)) }
            val activity = start()
            awaitFrame(activity, "welcome")

            tap(activity, "Get started")
            awaitFrame(activity, "verifyPhone")
            // The field takes the number without its +1 prefix; for example, +15555550123 is typed
            // as 5555550123.
            type(activity, phone.removePrefix("+1"))
            tap(activity, "Continue")
            awaitFrame(activity, "verifyCode")
            // The code the backend most recently sent to this phone.
            type(activity, StartTest.backend.lastCode(phone))
            val verify = tap(activity, "Continue")
            // Sign-in is done once the frame is neither verifyCode nor welcome and the tapped
            // button has left the window.
            StartTest.await { frameOf(activity) !in setOf("verifyCode", "welcome") && !verify.isAttachedToWindow }
            return activity
        }

        /** Signs in from the program's start as a user does (then each onboarding Continue) with the permissions and
         *  location a phone has; returns the activity once home shows its tab bar. */
        @JvmStatic @JvmOverloads fun signInToHome(phone: String = "+15555550123"): BaseActivity {
            // Grants location, background location, phone state and activity recognition up front,
            // so onboarding's permission frames can move on.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACTIVITY_RECOGNITION)
            val location = shadowOf(app.getSystemService(LocationManager::class.java))
            // Both the GPS and the network location providers are switched on.
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { location.setProviderEnabled(it, true) }
            val activity = signInFromStart(phone)
            val seen = mutableListOf<String>()
            // Taps Continue on each onboarding frame until tabs or home shows. A frame seen twice
            // fails the test as stuck, so the loop cannot run forever.
            while (frameOf(activity) !in setOf("tabs", "home")) {
                val frame = frameOf(activity)
                assertTrue("stuck at $frame after $seen", frame !in seen)
                seen.add(frame)
                val button = tap(activity, "Continue")
                StartTest.await { frameOf(activity) != frame && !button.isAttachedToWindow } // once the next frame replaced this one
            }
            println("onboarding frames continued: $seen")
            // Home is ready once the tab bar's Trips text shows.
            StartTest.await { frameOf(activity) == "home" && StartTest.texts(activity.window.decorView, ArrayList()).contains("Trips") }
            assertTrue(StartTest.texts(activity.window.decorView, ArrayList()).contains("Trips"))
            return activity
        }

        /** Taps the tab bar's tab with this title as a user does and waits until its frame (the title in lower case) shows. */
        @JvmStatic fun openTab(activity: BaseActivity, title: String): BaseActivity {
            val tabs = activity.findViewById<TabLayout>(com.dratetec.cardinal.components.R.id.bottomTabLayout)
            // The first tab whose texts contain the title.
            val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.first { StartTest.texts(it, ArrayList()).contains(title) }
            assertTrue(tab.performClick())
            // The frame id is the title in lower case, for example "Rewards" opens "rewards".
            awaitFrame(activity, title.lowercase())
            return activity
        }

        @BeforeClass @JvmStatic
        fun startBackend() {
            // The backend is shared by every test in this class and by the Java tests that call
            // these helpers.
            StartTest.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            StartTest.stopBackend()
        }
    }
}
