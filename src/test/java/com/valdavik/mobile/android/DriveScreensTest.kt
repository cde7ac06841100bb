/*
 * Runs the app's frames in Robolectric against the test backend that the companion starts once for
 * the class, with a driver signed in before each test through the data delegates rather than the
 * UI. open builds a BaseActivity for a FRAME_TYPE, waits for the expected texts and list rows,
 * asserts on them, then destroys the activity and drains the main looper before the next frame.
 * The other tests call delegates with NetworkOnly to check that trip corrections, report read
 * state and an unregistered session reach the backend. openFrame and signInAs are JvmStatic, so
 * other test classes such as HomeScreenTest can reuse them.
 */
package com.valdavik.mobile.android

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.components.authentication.delegate.AuthenticationDataDelegate
import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.authentication.model.VerifyCodeRequest
import com.dratetec.cardinal.components.reports.delegate.ReportsDataDelegate
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.streak.viewmodel.StreakViewModel.Appearance
import com.dratetec.cardinal.components.tripList.delegate.TripListDataDelegate
import com.dratetec.cardinal.components.tripList.model.TransitModeEnum
import com.dratetec.cardinal.components.tripList.model.TripMode
import com.dratetec.cardinal.components.tripdetails.delegate.TripDetailsDataDelegate
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsCorrectionUtils
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.core.network.CachingStrategy.NetworkOnly
import com.dratetec.cardinal.core.network.Session
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Trips, scores, rewards, discounts, related drivers and reports: each screen in its frame, signed in, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DriveScreensTest {
    /**
     * Class-level hooks: the backend is up before the first test and stopped after the last, so
     * every test in the class shares its data, including any changes a test writes to it.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()

        /** Opens the frame as the launcher does with FRAME_TYPE and waits until it first loaded. */
        @JvmStatic fun openFrame(frame: String): BaseActivity {
            // The FRAME_TYPE extra decides which frame BaseActivity shows, as a launch from
            // outside would.
            val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java).putExtra("FRAME_TYPE", frame)
            // Robolectric's setup() drives the activity through create, start and resume and makes
            // it visible. The activity is left running, and the caller owns its teardown.
            val activity = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
            StartTest.await { activity.isFrameLoadedForFirstTime() }
            return activity
        }

        /** Signs in as the verify-code screen does: code, returning-driver login, session. */
        @JvmStatic fun signInAs(phone: String) {
            StartTest.readPlayServicesVersion()
            val auth = AuthenticationDataDelegate()
            // The order is required: sendPhoneNumber makes the backend issue a code for this
            // phone, and lastCode reads that code back for the verify step. Each blockingGet waits
            // for the single result and rethrows any error, which fails the calling test.
            val id = auth.sendPhoneNumber(PhoneNumber(phone)).blockingGet()
            val verify = auth.sendConfirmationCode(VerifyCodeRequest(id, StartTest.backend.lastCode(phone))).blockingGet()
            // The returning-driver login needs the confirmationSecret that only the verify step
            // returns.
            val login = auth.loginReturningDriver(phone, verify.confirmationSecret).blockingGet()
            // Session is filled from both responses: tokens and ids from the login, and name and
            // enrollment record from the verification. isRegistered is set to true, which
            // reportReadStateAndUnsignedSession later sets back to false.
            Session.updateValue(accessToken = login.accessToken, deviceId = login.deviceId, driverId = login.driverId,
                refreshToken = login.refreshToken, driverDesignation = login.designation, policyId = login.policyId,
                isRegistered = true, firstName = verify.enrollmentRecord.firstName,
                sharedDriverId = verify.enrollmentRecord.sharedDriverId, enrollmentRecord = verify.enrollmentRecord)
            // activateSession runs only after Session holds the new tokens.
            Configuration.activateSession(login)
        }
    }

    /**
     * Each test starts signed in as the same driver. Signing in again overwrites Session, which
     * also undoes a test that changed isRegistered.
     */
    @Before fun signIn() = signInAs("+15555550123")

    /** Opens the frame as the launcher does with FRAME_TYPE; returns the screen's texts once its data came in.
     *  The view showing [onScreen], if given, must lie within the screen. */
    private fun open(frame: String, vararg expected: String, items: Int = 0, onScreen: String? = null): List<String> {
        // Builds the same intent as openFrame but keeps the controller, so this helper can pause,
        // stop and destroy the activity itself.
        val intent = Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java).putExtra("FRAME_TYPE", frame)
        val controller = Robolectric.buildActivity(BaseActivity::class.java, intent)
        val activity = controller.setup().get()
        // texts and listed are lambdas, so each poll of the wait reads the current view tree
        // rather than a snapshot.
        val texts = { StartTest.texts(activity.window.decorView, ArrayList()) }
        val listed = { rows(activity.window.decorView) }
        // All three conditions must hold together. For example, open("reports", items = 2) keeps
        // waiting until the first load is done and the screen's lists draw at least two rows.
        StartTest.await { activity.isFrameLoadedForFirstTime() && texts().containsAll(expected.toList()) && listed() >= items }
        val shown = texts()
        // These asserts repeat the wait's conditions, so a wait that ends without them fails here
        // with the row count or texts in the message.
        assertTrue("$frame lists ${listed()} rows", listed() >= items)
        assertEquals(frame, activity.navigationController.currentFrameId)
        assertTrue("$frame shows $shown", shown.containsAll(expected.toList()))
        // find must return a view (!! fails otherwise), and getGlobalVisibleRect is true only when
        // some part of that view lies within the window.
        assertTrue("$frame: $onScreen on the screen", onScreen == null || StartTest.find(activity.window.decorView, onScreen)!!.getGlobalVisibleRect(Rect()))
        // Tearing the activity down and then idling the main looper runs its pending posted work
        // now, so it cannot leak into the frame opened next.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        return shown
    }

    /** Rows the screen's lists draw (the drawer's menu left out). */
    private fun rows(view: View): Int = when (view) {
        is NavigationView -> 0
        is RecyclerView -> if (view.height > 0) view.childCount else 0
        is ViewGroup -> (0 until view.childCount).sumOf { rows(view.getChildAt(it)) }
        else -> 0
    }

    /**
     * Reads the trips from the backend on every call, so a correction written just before shows
     * up; blockingFirst takes the first emission.
     */
    private fun trips() = TripListDataDelegate(NetworkOnly).getTrips().blockingFirst().data.trips

    @Test fun tripDetailsShowsTheTripChosenInTheList() {
        val trip = trips().first { it.tripId == "trip-5001" }
        // The tripDetails frame reads its trip from NavigationData, so the trip is stored here as
        // a tap in the list would store it.
        NavigationData.setVal(NavigationDataTypes.TripItem, NavigationDataTypes.TripItem.Data(trip))
        // Formats epoch seconds at a fixed -05:00 offset rather than the system zone, matching the
        // offset the screen uses; toLong drops fractional seconds.
        val at = { s: Double, p: String -> java.time.format.DateTimeFormatter.ofPattern(p).format(java.time.Instant.ofEpochSecond(s.toLong()).atOffset(java.time.ZoneOffset.ofHours(-5))) }
        open("tripDetails", "Focused trip", "Total dings label", "Madison, WI at ${at(trip.startTimeSeconds, "h:mm a")}",
            "Middleton, WI at ${at(trip.endTimeSeconds, "h:mm a")}", "${at(trip.startTimeSeconds, "MMM d, yyyy")}, 8 miles, 20 mins")
        // The correction sheet's passenger choice goes to the backend and back to the screen.
        val controller = Robolectric.buildActivity(BaseActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BaseActivity::class.java).putExtra("FRAME_TYPE", "tripDetails")).setup()
        val root = controller.get().window.decorView
        StartTest.await { StartTest.texts(root, ArrayList()).contains("Focused trip") }
        root.findViewById<View>(R.id.tripDetailsTripModeEditText).performClick()
        // getLatestDialog returns the most recently shown dialog, which is the sheet the tap just
        // opened.
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        StartTest.await { StartTest.texts(sheet.window!!.decorView, ArrayList()).contains("I was a passenger") }
        sheet.findViewById<View>(R.id.passengerItem).performClick()
        sheet.findViewById<View>(R.id.btnDone).performClick()
        // The label changes only after the correction has gone to the backend and come back to the
        // screen.
        StartTest.await { StartTest.texts(root, ArrayList()).contains("Passenger trip label") }
        val shown = StartTest.texts(root, ArrayList())
        assertTrue("$shown", shown.contains("Passenger trip label") && !shown.contains("Focused trip"))
        // Reading the trip back confirms that the backend stored the passenger mode, not just the
        // screen.
        assertEquals(TripMode.PASSENGER, TripMode.from(trips().first { it.tripId == "trip-5001" }))
        controller.pause().stop().destroy()
        // Restores trip-5001 to driver mode, because JUnit does not fix test order and
        // tripCorrectionChoicesReachTheTripMode first asserts DRIVER for it.
        TripDetailsDataDelegate(NetworkOnly).correctTrip("trip-5001", TripDetailsCorrectionUtils.createOperatorModeTripCorrection(TransitModeEnum.CAR, TripMode.DRIVER, timestamp = 0)).blockingAwait()
    }

    /** Frames reached from the home, score and related-driver screens (score details, streak, savings and the
     *  household list are reached through the UI in HomeScreenTest and ConfigJobsTest). */
    @Test fun framesShowTheirData() {
        // The first frame needs only one drawn row; the later frames check texts and, through
        // onScreen, that their button is inside the window.
        open("distraction", items = 1)
        open("rewardsSpinner", "Reward spinner tap to spin")
        open("rewardsWinner", "5", "Reward winner redeem button", onScreen = "Reward winner redeem button")
        open("rewardsLoser", "Reward loser button", onScreen = "Reward loser button")
        open("relatedDriverScores", "Title", items = 1)
        open("reports", items = 2)
    }

    @Test fun savingsDetailsWithTheTracker() {
        // The driver has a discount: the current discount card shows its texts, the tracker card hides with its texts;
        // the renewal card shows the discount's activation date.
        assertFalse(open("savingsDetails", "42.5", "10.0", "12.0", "Current discount card label", "Apr 15, 2024").contains("Tracker card label"))
    }

    @Test fun tripCorrectionChoicesReachTheTripMode() {
        assertEquals(TripMode.DRIVER, TripMode.from(trips().first { it.tripId == "trip-5001" }))
        assertEquals(TripMode.PASSENGER, TripMode.from(trips().first { it.tripId == "trip-5002" }))
        val details = TripDetailsDataDelegate(NetworkOnly)
        // The last pair sets DRIVER with CAR, so the loop leaves trip-5001 in the mode asserted
        // before it.
        for ((mode, transit) in listOf(TripMode.PASSENGER to TransitModeEnum.CAR, TripMode.OTHER to TransitModeEnum.OTHER, TripMode.DRIVER to TransitModeEnum.CAR)) {
            details.correctTrip("trip-5001", TripDetailsCorrectionUtils.createOperatorModeTripCorrection(transit, mode, timestamp = 0)).blockingAwait()
            assertEquals(mode, TripMode.from(trips().first { it.tripId == "trip-5001" }))
        }
        // OTHER maps to the operator mode string "UNKNOWN".
        assertEquals("UNKNOWN", TripDetailsCorrectionUtils.getOperatorModeString(TripMode.OTHER))
        // runCatching keeps the error that blockingFirst rethrows. The cast fails the test if no
        // error occurred or if it is not an HTTP error.
        val missing = runCatching { details.getTripDetails("no-such-trip").blockingFirst() }.exceptionOrNull()
        assertEquals(404, (missing as HttpException).code())
    }

    @Test fun reportReadStateAndUnsignedSession() {
        val reports = ReportsDataDelegate(NetworkOnly)
        // The driver id comes from the session that signIn filled.
        val driver = Session.driverId
        assertEquals(DriverReport.ReportStatus.NEW, reports.getReport(driver, "RPT-1").blockingFirst().report.reportStatus)
        reports.updateReportStatus(driver, "RPT-1").blockingAwait()
        assertEquals(DriverReport.ReportStatus.READ, reports.getReport(driver, "RPT-1").blockingFirst().report.reportStatus)
        // Only isRegistered changes. With it false, the report list comes back empty and getReport
        // completes without emitting anything.
        Session.updateValue(isRegistered = false)
        assertEquals(0, reports.getReports(driver).blockingFirst().reports.size)
        assertTrue(reports.getReport(driver, "RPT-1").toList().blockingGet().isEmpty())
    }

    @Test fun streakAppearanceIsRecordOnlyForTheExactName() {
        // Matching is case-sensitive: only "record" gives RECORD, while "Record" and null fall
        // back to COUNTER.
        assertEquals(Appearance.RECORD, Appearance.fromString("record"))
        assertEquals(Appearance.COUNTER, Appearance.fromString("Record"))
        assertEquals(Appearance.COUNTER, Appearance.fromString(null))
    }
}
