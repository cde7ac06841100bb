package com.valdavik.mobile.android

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.components.notifications.delegate.NotificationDataDelegate
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.CachingStrategy.NetworkOnly
import com.dratetec.cardinal.core.network.Session
import com.valdavik.mobile.android.DriveScreensTest.Companion.openFrame
import com.valdavik.mobile.android.components.tutorial.fragment.TutorialDialogFragment
import io.cens.android.sdk.core.SessionManager
import org.junit.After
import com.valdavik.mobile.android.StartTest.find
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The more frame's menu, its support rows, and sign-out through the confirmation dialog. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /** The recording SDK's session and its alarm receivers outlive the test's application: end it here. */
    @After fun signOut() = Configuration.endSession()

    private fun frameOf(activity: BaseActivity) = activity.navigationController.currentFrameId

    /** Waits for a shown view with this text and taps it. */
    private fun tap(root: View, text: String) {
        StartTest.await { find(root, text) != null }
        assertTrue("no '$text' in ${StartTest.texts(root, ArrayList())}", find(root, text)?.performClick() == true)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The more frame's list once its rows are drawn. */
    private fun menu(activity: BaseActivity): RecyclerView {
        val list = { activity.findViewById<RecyclerView>(com.dratetec.mobile.client.R.id.menuMoreList) }
        StartTest.await { list() != null && list().childCount > 0 && list().height > 0 }
        assertTrue("menu rows drawn", list().childCount > 0 && list().height > 0)
        return list()
    }

    /** Scrolls the menu down until a row with this text shows. */
    private fun row(list: RecyclerView, text: String): TextView {
        repeat(list.adapter!!.itemCount) { find(list, text)?.let { return it }; list.scrollBy(0, list.height / 2) }
        return find(list, text)!!
    }

    @Test fun moreMenuRowsOpenTheirFrames() {
        val activity = ClientAppTest.signInToHome()
        assertTrue(activity.findViewById<View>(R.id.toolbarMenuImageView).performClick()) // home's toolbar menu icon opens more
        StartTest.await { frameOf(activity) == "more" }
        for ((row, frame) in listOf("Notifications" to "notifications", "My profile" to "profile")) {
            val rows = menu(activity)
            assertTrue(StartTest.texts(rows, ArrayList()).contains("Menu"))
            assertTrue(row(rows, row).performClick())
            StartTest.await { frameOf(activity) == frame && !rows.isAttachedToWindow } // once the frame replaced the menu
            assertEquals(frame, frameOf(activity))
            activity.onBackPressed() // back to the more tab
            StartTest.await { frameOf(activity) == "more" }
            assertEquals("more", frameOf(activity))
        }
        // Reports: the first report row shows in the body, and the empty state's "No reports yet" does not.
        assertTrue(row(menu(activity), "Reports").performClick())
        val root = activity.window.decorView
        val report = { activity.findViewById<RecyclerView>(com.dratetec.cardinal.components.R.id.reportsRecyclerView)?.getChildAt(0) }
        StartTest.await { frameOf(activity) == "reports" && report()?.getGlobalVisibleRect(Rect()) == true && find(root, "No reports yet") == null }
        assertTrue("reports shows ${StartTest.texts(root, ArrayList())}", report()?.getGlobalVisibleRect(Rect()) == true && find(root, "No reports yet") == null)
        // ...and the list takes the body below its toolbar, so the seed's three reports show as whole rows.
        val shownRows = { activity.findViewById<RecyclerView>(com.dratetec.cardinal.components.R.id.reportsRecyclerView)
            ?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.count { row -> Rect().let { row.getGlobalVisibleRect(it) && it.height() == row.height } } } ?: 0 }
        StartTest.await { shownRows() == 3 }
        assertEquals("report rows shown", 3, shownRows())
        // The back toolbar's back icon shows its picture on the screen, and its tap returns to more.
        val back = activity.findViewById<ImageView>(R.id.toolbarBackImageView)
        StartTest.await { back.drawable != null }
        assertTrue("back icon ${back.drawable}, shown ${back.isShown}", back.drawable != null && back.getGlobalVisibleRect(Rect()))
        assertTrue(back.performClick())
        StartTest.await { frameOf(activity) == "more" }
        // Driver scores: the registered household driver's row shows that driver's name and score.
        assertTrue(row(menu(activity), "Driver scores").performClick())
        val cards = { activity.findViewById<RecyclerView>(com.dratetec.cardinal.components.R.id.reportCardRecyclerView)
            ?.let { l -> (0 until l.childCount).map { StartTest.texts(l.getChildAt(it), ArrayList()) } }.orEmpty() }
        StartTest.await { cards().any { it.containsAll(listOf("Sam", "77")) } }
        assertTrue("driver score rows: ${cards()}", cards().any { it.containsAll(listOf("Sam", "77")) })
    }

    @Test fun callSupportDialsMessageMailsAndTutorialShows() {
        val activity = ClientAppTest.openTab(ClientAppTest.signInToHome(), "More")
        row(menu(activity), "Version 2.2.0")
        assertTrue(row(menu(activity), "Call support").performClick())
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+18005550100", dial.dataString)

        assertTrue(row(menu(activity), "Send us a message").performClick())
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("app.feedback@support.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())

        assertTrue(row(menu(activity), "App tutorial").performClick())
        StartTest.await { activity.supportFragmentManager.fragments.any { f ->
            f.childFragmentManager.findFragmentByTag("TutorialDialogFragment") is TutorialDialogFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any {
            (it.childFragmentManager.findFragmentByTag("TutorialDialogFragment") as? TutorialDialogFragment)?.dialog?.isShowing == true })
        // The row also opens the appTutorial frame, whose pager shows one whole page at a time.
        val pager = { activity.findViewById<ViewPager2>(R.id.tutorialViewPager) }
        val page = { (pager()?.getChildAt(0) as? RecyclerView)?.getChildAt(0) }
        StartTest.await { frameOf(activity) == "appTutorial" && (page()?.width ?: 0) > 0 }
        assertEquals(pager().width, page()!!.width)
    }

    /** Through the more frame's Notifications row: each setting row shows its own title and state, and a tap saves its own setting. */
    @Test fun notificationRowsShowTheirOwnSettingAndATapSavesIt() {
        val activity = ClientAppTest.openTab(ClientAppTest.signInToHome(), "More")
        assertTrue(row(menu(activity), "Notifications").performClick())
        StartTest.await { frameOf(activity) == "notifications" }
        val list = { activity.findViewById<RecyclerView>(com.dratetec.cardinal.components.R.id.notificationSettingsRecyclerView) }
        val titles = listOf("Trips", "Weekly summary", "Reports")
        val rows = { list()?.let { l -> (0 until l.childCount).map { l.getChildAt(it) as ViewGroup } }.orEmpty() }
        val shown = { rows().associate { (it.getChildAt(0) as TextView).text.toString() to (it.getChildAt(1) as CompoundButton).isChecked } }
        // The rows that fit the body below the header and above the tab bar: the first two at least.
        val expected = { states: Map<String, Boolean> -> states.entries.take(maxOf(rows().size, 2)).associate { it.toPair() } }
        val all = titles.associateWith { true }
        StartTest.await { shown() == expected(all) }
        assertEquals(expected(all), shown())

        assertTrue(rows()[1].getChildAt(1).performClick())
        val after = mapOf("Trips" to true, "Weekly summary" to false, "Reports" to true)
        StartTest.await { shown() == expected(after) }
        assertEquals(expected(after), shown())
        val saved = NotificationDataDelegate(NetworkOnly).getNotificationPreferences(Session.driverId).blockingFirst()
        assertEquals(listOf(true, false, true), listOf(saved.postTripSummary, saved.weeklySummary, saved.newReport))
    }

    @Test fun confirmingTheSignOutDialogReturnsToWelcome() {
        DriveScreensTest.signInAs("+15555550123")
        val activity = openFrame("notifications")
        assertTrue(SessionManager.getInstance().hasSession())
        tap(activity.window.decorView, "Log out button")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(find(dialog.window!!.decorView, "Sign out dialog title") != null)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        StartTest.await { frameOf(activity) == "welcome" }
        assertEquals("welcome", frameOf(activity))
        assertFalse(SessionManager.getInstance().hasSession())
    }
}
