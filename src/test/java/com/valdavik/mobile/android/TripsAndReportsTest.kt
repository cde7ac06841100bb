package com.valdavik.mobile.android

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.components.reports.ReportsActivity
import com.dratetec.cardinal.components.reports.delegate.ReportsDataDelegate
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.tripList.delegate.TripListDataDelegate
import com.dratetec.cardinal.components.tripList.fragment.TripListFragment
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.CachingStrategy.NetworkOnly
import com.dratetec.cardinal.core.network.Session
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The trip history list and the home report alert, signed in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class TripsAndReportsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()
    }

    @After fun signOut() = Configuration.endSession()

    /** Trips lists the stand-in's trips in the window, newest first, each row filled by the trip formatter. */
    @Test fun tripHistoryRowsOpenTheirDetails() {
        val activity = ClientAppTest.openTab(ClientAppTest.signInToHome(), "Trips")
        val trip = TripListDataDelegate(NetworkOnly).getTrips().blockingFirst().data.trips.first { it.tripId == "trip-5001" }
        val at = DateTimeFormatter.ofPattern("h:mm a").withZone(ZoneOffset.ofHours(-5))
        val list = activity.findViewById<RecyclerView>(R.id.tripListRecyclerView)
        val texts = { StartTest.texts(list, ArrayList()) }
        StartTest.await { list.height > 0 && list.childCount >= 2 }
        assertTrue("${list.childCount} rows of ${list.adapter?.itemCount}", list.height > 0 && list.childCount == 2)
        val places = listOf("Madison, WI at ${at.format(Instant.ofEpochSecond(trip.startTimeSeconds.toLong()))}",
            "Middleton, WI at ${at.format(Instant.ofEpochSecond(trip.endTimeSeconds.toLong()))}")
        assertTrue("${texts()}", texts().containsAll(places) && texts().none { it.startsWith("Trip list item") })
        // The row's click area covers the row, so a tap anywhere on it lands there
        val area = list.getChildAt(0).findViewById<View>(R.id.tripListItemClickableArea)
        assertTrue("area ${area.height} of ${list.getChildAt(0).height}", area.height == list.getChildAt(0).height && area.performClick())
        StartTest.await { activity.navigationController.currentFrameId == "tripDetails" }
        assertEquals("tripDetails", activity.navigationController.currentFrameId)
        // Below the map, the trip's start and end and its harsh braking count scroll into the body
        val onScreen = { id: Int, text: String -> activity.findViewById<View?>(id)?.let { StartTest.find(it, text) }
            ?.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); it.getGlobalVisibleRect(Rect()) } == true }
        val shown = { onScreen(R.id.tripDetailsStartLocation, places[0]) && onScreen(R.id.tripDetailsEndLocation, places[1]) && onScreen(R.id.tripDetailsHarshBrakingValue, "1") }
        StartTest.await { shown() }
        assertTrue("start, end and harsh braking count on the screen", shown())
    }

    /** A new report with a frame shows its alert on home; OK marks it read and follows the report deep link. */
    @Test fun homeReportAlertOpensTheReportAndMarksItRead() {
        val activity = ClientAppTest.signInToHome()
        val alert = { activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
            .plus(activity.supportFragmentManager.findFragmentByTag("reportAlertDialogFragmentTag"))
            .filterIsInstance<DialogFragment>().firstOrNull { it.tag == "reportAlertDialogFragmentTag" } }
        StartTest.await { alert()?.dialog?.isShowing == true }
        val root = alert()!!.dialog!!.window!!.decorView
        assertTrue(StartTest.texts(root, ArrayList()).containsAll(listOf("Your report is ready", "View report")))
        assertTrue(root.findViewById<View>(R.id.reportAlertOkButton).performClick())
        val status = { ReportsDataDelegate(NetworkOnly).getReport(Session.driverId, "RPT-3").blockingFirst().report.reportStatus }
        StartTest.await { status() == DriverReport.ReportStatus.READ }
        assertEquals(DriverReport.ReportStatus.READ, status())
        // The OK route is the app's report deep link; the launcher activity takes it to ReportsActivity.
        val link = shadowOf(activity).nextStartedActivity
        assertEquals("valdavik://app/frame/report", link.dataString)
        val launched = Robolectric.buildActivity(BaseActivity::class.java, link).setup().get()
        assertEquals(ReportsActivity::class.java.name, shadowOf(launched).nextStartedActivity.component!!.className)
    }

    /** A trial driver with no trips: trips shows no rows and zero counts; home shows the learning card and the zero-trips welcome. */
    @Test fun trialDriverWithoutTripsSeesEmptyTripsAndLearningCards() {
        val home = ClientAppTest.signInToHome("+15555550124")
        val texts = { StartTest.texts(home.window.decorView, ArrayList()) }
        val left = { home.findViewById<TextView>(R.id.learningPeriodTimeRemaining) }
        StartTest.await { texts().containsAll(listOf("Sam", "Take your first drive to see your progress.")) && left()?.isShown == true }
        assertTrue("${texts()}", texts().containsAll(listOf("Sam", "Take your first drive to see your progress.")))
        // A 14-day trial that began in 2024 is clamped to all days passed.
        assertTrue(left().isShown && left().height > 0)
        assertEquals(listOf("0", "Days Left"), listOf(left().text.toString(), home.findViewById<TextView>(R.id.learningPeriodDaysLeft).text.toString()))

        val trips = ClientAppTest.openTab(home, "Trips")
        val empty = { trips.supportFragmentManager.fragments.filterIsInstance<TripListFragment>().first().viewModel.isInEmptyState.value }
        val stats = trips.findViewById<TextView>(R.id.stats)
        StartTest.await { empty() == true && stats.isShown }
        assertEquals(0, trips.findViewById<RecyclerView>(R.id.tripListRecyclerView).childCount)
        assertTrue("${stats.text}", stats.isShown && stats.text.endsWith(" days enrolled · 0 trips · 0 miles"))
    }
}
