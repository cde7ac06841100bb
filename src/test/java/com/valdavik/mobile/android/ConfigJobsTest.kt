package com.valdavik.mobile.android

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.components.relatedDrivers.fragment.RelatedDriversFragment
import com.dratetec.cardinal.constants.ElementIds.RelatedDrivers.RelatedDriversItem
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.core.network.CachingStrategy.NetworkOnly
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.core.auth.utils.Configuration
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.After
import com.valdavik.mobile.android.StartTest.find
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Frames whose config (and seed) now match what the code reads, each reached from the more menu's rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ConfigJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()
    }

    @After fun signOut() = Configuration.endSession()

    /** Signs in as a user does and opens the More tab. */
    private fun more(phone: String) = ClientAppTest.openTab(ClientAppTest.signInToHome(phone), "More")

    /** On the more frame, taps its menu row with this text; returns the activity once [frame] shows. */
    private fun fromMenu(activity: BaseActivity, row: String, frame: String): BaseActivity {
        val list = activity.findViewById<RecyclerView>(com.dratetec.mobile.client.R.id.menuMoreList)
        StartTest.await { list.childCount > 0 && list.height > 0 }
        repeat(list.adapter!!.itemCount) { if (find(list, row) == null) list.scrollBy(0, list.height / 2) }
        assertTrue("no row '$row'", find(list, row)!!.performClick())
        StartTest.await { activity.navigationController.currentFrameId == frame }
        assertEquals(frame, activity.navigationController.currentFrameId)
        return activity
    }

    /** The trapdoor's program start is a date, filled from the enrolment record's MonitoringPeriodStart, for both drivers. */
    @Test fun aboutTheProgramShowsTheProgramStartForBothDrivers() {
        val start = DateTimeFormatter.ofPattern("MMM d, yyyy").format(Instant.ofEpochSecond(1705300000).atZone(ZoneId.systemDefault()))
        for (phone in listOf("+15555550123", "+15555550124")) {
            val activity = fromMenu(more(phone), "About the program", "aboutProgram")
            val shown = { find(activity.window.decorView, "Program started $start") }
            StartTest.await { shown() != null }
            assertTrue("$phone: ${StartTest.texts(activity.window.decorView, ArrayList())}", shown()?.isShown == true)
            StartTest.screenshot(activity.window.decorView, "aboutProgram$phone")
            signOut()
        }
    }

    /** Each sub-score row draws its meter at the stand-in's sub-score. */
    @Test fun scoreDetailsShowsEachSubScoreMeter() {
        val activity = fromMenu(more("+15555550123"), "Score details", "scoreDetails")
        val meter = { title: String -> (find(activity.window.decorView, title)?.parent as? ViewGroup)?.findViewById<SeekBar>(R.id.meter) }
        val scores = mapOf("Speeding" to 88, "Hard braking" to 82, "Distracted driving" to 79, "Time of day" to 91)
        StartTest.await { scores.all { (title, score) -> meter(title)?.progress == score } }
        for ((title, score) in scores) {
            assertTrue("$title meter shown", meter(title)!!.isShown && meter(title)!!.height > 0)
            assertEquals(title, score, meter(title)!!.progress)
        }
        StartTest.screenshot(activity.window.decorView, "scoreDetails")
    }

    /**
     * Household drivers' rows show each driver's name, registered Sam's focused score without Remind, invited
     * Jordan's Remind. Adding a number: the contact picker, cancelled,
     * leads to the entry; an empty number is refused and a typed one reaches the stand-in. The app's row draws no Add
     * phone view, so its action is sent to the rows' view model as that view would.
     */
    @Test fun addingARelatedDriversPhoneNumber() {
        val activity = fromMenu(more("+15555550123"), "Household drivers", "relatedDrivers")
        val root = activity.window.decorView
        val fragments = { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments } }
        val phone = { // the list answers on the main thread
            val list = RelatedDriversDataDelegate(NetworkOnly).refreshRelatedDriversSession().test()
            StartTest.await { list.valueCount() > 0 }
            list.values().first().relatedDrivers.first { it.id == "SD-3002" }.phoneNumber
        }
        val tap = { view: View, text: String -> StartTest.await { find(view, text) != null }; assertTrue(text, find(view, text)!!.performClick()) }
        val enter = { number: String ->
            StartTest.await { find(root, "Jordan")?.isShown == true }
            fragments().filterIsInstance<RelatedDriversFragment>().first().viewModel.performButtonClick(RelatedDriversItem.addPhone, "SD-3002")
            shadowOf(Looper.getMainLooper()).idle()
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
            StartTest.await { activity.navigationController.currentFrameId == "relatedDriverEntry" && activity.findViewById<View?>(R.id.driverPhoneInput)?.isShown == true }
            activity.findViewById<EditText>(R.id.driverPhoneInput).setText(number)
            tap(root, "Done button")
            StartTest.await { activity.navigationController.currentFrameId == "relatedDrivers" }
        }
        StartTest.await { find(root, "Sam")?.isShown == true && find(root, "Jordan")?.isShown == true }
        val row = { name: String -> find(root, name)!!.parent as View }
        val sam = find(row("Sam"), "88")?.getGlobalVisibleRect(Rect()) == true && find(row("Sam"), "Remind") == null
        val remind = find(row("Jordan"), "Remind") // below the fold: its scroll view brings it in
        remind?.requestRectangleOnScreen(Rect(0, 0, remind.width, remind.height), true)
        assertTrue("Sam's focused score and no Remind, Jordan's Remind", sam && remind?.getGlobalVisibleRect(Rect()) == true)
        val before = phone()
        enter("")
        StartTest.await { find(root, "Jordan")?.isShown == true }
        assertEquals(before, phone())

        enter("(608) 555-0142")
        StartTest.await { phone() == "+16085550142" }
        assertEquals("+16085550142", phone())
    }
}
