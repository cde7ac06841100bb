/*
 * Covers analytics events and the log storage and upload path. Analytics events pass through
 * AnalyticsManagerImpl into a receiver that records each name and data map in order, with Session
 * supplying the driver id. Log lines enter the Room LogDatabase through LogzIoLogger or LogIt, and
 * are checked with pullAfterTime(0) on an io thread. A failed upload must leave lines stored, and
 * a successful one must remove them. sentLogs reads, by reflection, what the test server's log
 * listener received; it is null when backend is null, which skips those checks. The last test runs
 * JwtValidator on a well-formed token.
 */
package com.dratetec.mobile.core

import com.dratetec.BackendTest
import com.dratetec.cardinal.core.analytics.core.AnalyticsManagerImpl
import com.dratetec.cardinal.core.analytics.core.AnalyticsReceiver
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.analytics.model.ScreenEvent
import com.dratetec.cardinal.core.network.Session
import com.dratetec.mobile.core.authentication.utilities.JwtValidator
import com.dratetec.mobile.core.logging.LogIt
import com.dratetec.mobile.core.logging.LogLevel
import com.dratetec.mobile.core.logging.loggers.LogzIoLogger
import com.dratetec.mobile.core.logging.model.LogModel
import com.dratetec.mobile.core.logging.remote.LogDatabase
import com.dratetec.mobile.core.logging.service.LogUploadService
import com.dratetec.mobile.core.logging.service.LogUploader
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Analytics events reaching the app's receiver, and the log database and its upload. */
@RunWith(RobolectricTestRunner::class)
class CoreServicesTest : BackendTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun analyticsEventsReachTheReceiver() {
        val events = mutableListOf<Pair<String, Map<String, Any?>>>()
        val analytics = AnalyticsManagerImpl(object : AnalyticsReceiver {
            override fun screen(screen: String, data: Map<String, Any?>) { events += screen to data }
            override fun event(event: String, data: Map<String, Any?>) { events += event to data }
            override fun sendEvents() {}
        })
        // The driver id set here shows up in each tracked event's data as user_driver_id.
        Session.updateValue(driverId = "drv-1001", deviceId = "d")
        analytics.track(ScreenEvent(frameId = "welcome"))
        analytics.track(ClickEvent(clickedItemId = "letsGoButton"))
        analytics.track(ScreenEvent(frameId = "verifyPhone"))

        // Screen events are named by their frameId, while a click is named "click" whatever item
        // was clicked.
        assertEquals(listOf("welcome", "click", "verifyPhone"), events.map { it.first })
        val (first, click, second) = events.map { it.second }
        // The click carries the frame id of the screen tracked before it, and a control type of
        // Button for letsGoButton.
        assertEquals("welcome", click["event_info_metadata_frame_id"])
        assertEquals("Button", click["event_info_metadata_control_type"])
        assertEquals("drv-1001", click["user_driver_id"])
        assertNull(first["navigation_history"])
        // The first screen has no history. The second screen's history holds the first screen's
        // uuid, so navigation is chained through screen uuids.
        assertEquals(first["event_info_screen_uuid"], second["navigation_history"])
    }

    @Test fun logLinesAreKeptThenUploadedToTheServer() {
        val dao = io { LogDatabase.getInstance(app).logModelDao() }
        // blockingGet(emptyList()) turns an empty result into an empty list, which counts as not
        // kept.
        fun kept() = io { dao.pullAfterTime(0).blockingGet(emptyList()).any { it.message == "kept line" } }
        val logger = LogzIoLogger(app, LogLevel.INFO, "token", false)
        logger.logInfo(LogModel("CoreServicesTest", "kept line", LogLevel.INFO))
        // The line is stored asynchronously, so the check polls instead of reading once.
        await { kept() }

        val refused = object : LogUploader {
            override fun upload(logs: List<LogModel>): Single<ResponseBody> = Single.error(IOException("refused"))
        }
        // The upload fails with the IOException from the uploader, and the stored line must
        // survive the failure. The time passed is one millisecond past now.
        LogUploadService(app, refused).uploadLastDay(System.currentTimeMillis() + 1).test().await().assertError(IOException::class.java)
        assertTrue(kept())

        // forceUpload uses the logger's own upload, and after success the line is gone from the
        // database.
        logger.forceUpload().blockingAwait()
        assertFalse(kept())
        // When no server is known here, only the database check above applies.
        sentLogs()?.let { assertTrue(it.any { line -> line.contains("kept line") }) }
    }

    /** The started app's logger uploads an error to the stand-in; the next error's upload removes it from the database. */
    @Test fun errorsLoggedAfterStartAreUploadedThenRemoved() {
        val dao = io { LogDatabase.getInstance(app).logModelDao() }
        fun kept(message: String) = io { dao.pullAfterTime(0).blockingGet(emptyList()).any { it.message == message } }
        LogIt.error("first error", "CoreServicesTest", hashMapOf())
        // The fallback of true ends the wait at once when sentLogs is null.
        await { sentLogs()?.any { it.contains("first error") } ?: true }
        sentLogs()?.let { assertTrue(it.any { line -> line.contains("first error") }) }

        LogIt.error("second error", "CoreServicesTest", hashMapOf())
        // The wait is on the database, so it ends once the first error's row has been removed.
        await { !kept("first error") }
        assertFalse(kept("first error"))
        sentLogs()?.let { assertTrue(it.any { line -> line.contains("second error") }) }
    }

    /** A well-formed token is base64url: its payload's '_' (from "drive?") passes the login's token check. */
    @Test fun urlSafeTokenPassesTheLoginCheck() {
        JwtValidator.validateJwt("eyJ0eXAiOiJKV1QiLCJhbGciOiJub25lIn0.eyJzdWIiOiJTRC0zMDAxIiwiYXVkIjoiZHJpdmU_In0.c2ln").test().assertComplete()
    }

    /** Room refuses the main thread. */
    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    /** What the stand-in's log listener received (when this class started it). */
    @Suppress("UNCHECKED_CAST")
    private fun sentLogs() = backend?.let { server ->
        val logs = server.javaClass.getDeclaredField("logs").apply { isAccessible = true }
        // Copies the list while holding the server object's monitor and returns the copy, so log
        // lines arriving later do not change what is asserted.
        synchronized(server) { (logs.get(server) as List<String>).toList() }
    }
}
