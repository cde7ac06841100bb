/*
 * Checks the home frame's cards after a real UI sign-in through ClientAppTest, against the backend
 * started once for the class, and checks the rules the cards rest on: the choice of score header
 * card, the report picked for each phase and the rating prompt's preconditions. home signs in,
 * waits until every card in cards shows its expected texts, then passes the activity and a card
 * lookup to the test's check. Navigation is done by tapping labelled views, then waiting on
 * navigationController.currentFrameId and on the screen's texts, because loading finishes
 * asynchronously. After each test, Configuration.endSession ends the session.
 */
package com.valdavik.mobile.android

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.dratetec.cardinal.base.activity.BaseActivity
import com.dratetec.cardinal.components.discount.fragment.DiscountFragment
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.model.DiscountStatusEnum
import com.dratetec.cardinal.components.rating.manager.Precondition
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.recentTrip.fragment.RecentTripFragment
import com.dratetec.cardinal.components.reports.delegate.ReportsDataDelegate
import com.dratetec.cardinal.components.rewards.rewardcard.fragement.RewardCardFragment
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate.PolicyDiscountInfo
import com.dratetec.cardinal.components.scorepolicyheader.fragment.DrivingScoreFragment
import com.dratetec.cardinal.components.scorepolicyheader.fragment.ScorePolicyHeaderFragment
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.ScorePolicyHeaderViewModel.ScoreDiscountContentCard
import com.dratetec.cardinal.core.auth.utils.Configuration
import com.dratetec.cardinal.core.network.CachingStrategy.NetworkOnly
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.Optional
import com.valdavik.mobile.android.components.announcement.fragment.FarmersAnnouncementFragment
import com.valdavik.mobile.android.components.discount.delegate.DiscountDetailsDataDelegate
import com.valdavik.mobile.android.components.rating.preconditions.DiscountPrecondition
import com.valdavik.mobile.android.components.rating.preconditions.PostOnboardingPrecondition
import com.valdavik.mobile.android.components.rating.preconditions.SeenPromptPrecondition
import com.valdavik.mobile.android.components.recenttrip.fragment.FarmersRecentTripFragment
import com.valdavik.mobile.android.components.streak.FarmersStreakFragment
import com.valdavik.mobile.android.components.welcome.fragment.WelcomeCardFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The home frame's cards as the tab host shows them, signed in, against the stand-in; and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * Backend lifetime spans the whole class; all tests here read the same seeded data.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() = StartTest.startBackend()
        @AfterClass @JvmStatic fun stop() = StartTest.stopBackend()
    }

    /** The recording SDK's session outlives the test's application: end it here. */
    @After fun signOut() = Configuration.endSession()

    /** Each home card with the stand-in's data it must show. */
    private val cards = mapOf(
        WelcomeCardFragment::class.java to listOf("Alex", "Great driving, keep it up!"),
        ScorePolicyHeaderFragment::class.java to listOf("86", "80", "93", "95", "82"),
        DiscountFragment::class.java to listOf("42", "Updated Apr 15, 2024"),
        FarmersRecentTripFragment::class.java to listOf("Focused trip", "8 miles"),
        FarmersStreakFragment::class.java to listOf("Your streak", "3", "7"),
        RewardCardFragment::class.java to listOf("5", "90", "You are earning rewards", "You qualify this month, 12 days left"),
        FarmersAnnouncementFragment::class.java to listOf("Announcement title"))

    /** Signs in through the UI; home opens above its tab bar. Runs [check] on the drawn home. */
    private fun home(check: (BaseActivity, (Class<*>) -> Fragment) -> Unit) {
        // Signs in through the screens, so home is reached the way a user reaches it.
        val activity = ClientAppTest.signInToHome()
        // Finds the first fragment of the given class among the activity's top-level fragments;
        // first throws if none has been added yet.
        val card = { type: Class<*> -> activity.supportFragmentManager.fragments.first { type.isInstance(it) } }
        // A card that is not added yet, or has no view yet, makes requireView or first throw.
        // runCatching turns that into an empty text list, so the wait keeps polling instead of
        // failing.
        val texts = { type: Class<*> -> runCatching { StartTest.texts(card(type).requireView(), ArrayList()) }.getOrDefault(listOf<String>()) }
        // Waits until the first load is done and each card's texts contain all of its expected
        // strings.
        StartTest.await { activity.isFrameLoadedForFirstTime() && cards.all { (type, shown) -> texts(type).containsAll(shown) } }
        assertEquals("home", activity.navigationController.currentFrameId)
        // check runs only once every card is bound, and gets the lookup so it can reach fragments
        // and their view models.
        check(activity, card)
    }

    @Test fun homeCardsShowTheStandInData() = home { activity, card ->
        // No card failed to bind: a failure shows the frame's network error banner.
        assertTrue(StartTest.texts(activity.window.decorView, ArrayList()).none { it.startsWith("No connection") })
        // Each card's root view must be shown with a nonzero height, not just hold its texts off
        // screen.
        for ((type, shown) in cards) {
            val view = card(type).requireView()
            val texts = StartTest.texts(view, ArrayList())
            assertTrue("${type.simpleName} drawn: shown ${view.isShown}, height ${view.height}", view.isShown && view.height > 0)
            assertTrue("${type.simpleName} shows $texts", texts.containsAll(shown))
        }
        // The recent trip's cities and times, in the trip's own offset (the stand-in's -0500)
        val trip = (card(FarmersRecentTripFragment::class.java) as RecentTripFragment).viewModel.recentTripState.value!!.trip
        // Times are formatted at a fixed -05:00 offset, the trip's own offset, so the expected
        // strings do not depend on the test machine's zone.
        val at = { s: Double -> DateTimeFormatter.ofPattern("h:mm a").format(Instant.ofEpochSecond(s.toLong()).atOffset(ZoneOffset.ofHours(-5))) }
        val shown = StartTest.texts(card(FarmersRecentTripFragment::class.java).requireView(), ArrayList())
        assertTrue("$shown", shown.containsAll(listOf("Madison, WI at ${at(trip.startTimeSeconds)}", "Middleton, WI at ${at(trip.endTimeSeconds)}")))
        // The score card's slider switcher takes the score's band state and draws its slider at the score
        val slider = card(DrivingScoreFragment::class.java).requireView().findViewById<ViewGroup>(R.id.scoreCardSliderSwitcher)
        // The cast is as? so a child that is not yet a SeekBar keeps the wait polling; the
        // expected progress is the 86 score listed for the header card.
        StartTest.await { (slider.getChildAt(0) as? SeekBar)?.progress == 86 }
        assertEquals(86, (slider.getChildAt(0) as SeekBar).progress)
        // A tap on the recent trip card's click area, which covers the card's item, opens that trip's details
        val area = card(FarmersRecentTripFragment::class.java).requireView().findViewById<View>(R.id.clickableArea)
        // Clicks only when the area has height and matches its parent's height, meaning it covers
        // the whole card item. Otherwise nothing is clicked, and the assert below fails, showing
        // both heights.
        area.takeIf { it.height > 0 && it.height == (it.parent as View).height }?.performClick()
        val details = { StartTest.texts(activity.window.decorView, ArrayList()) }
        // The details frame counts only once it shows the trip's end city and time, which proves
        // the tap opened this trip.
        StartTest.await { activity.navigationController.currentFrameId == "tripDetails" && details().contains("Middleton, WI at ${at(trip.endTimeSeconds)}") }
        assertTrue("area ${area.height} of ${(area.parent as View).height}, ${activity.navigationController.currentFrameId} ${details()}",
            activity.navigationController.currentFrameId == "tripDetails" && details().contains("Middleton, WI at ${at(trip.endTimeSeconds)}"))
    }

    /** The rewards tab and the streak details frame (home's streak card) show the stand-in's days left and streak counts. */
    @Test fun rewardsAndStreakDetailsShowTheStandInData() {
        // One sign-in serves both frames; the loop moves between them with tab taps.
        val activity = ClientAppTest.signInToHome()
        val texts = { StartTest.texts(activity.window.decorView, ArrayList()) }
        // rewards is a tab; streakDetails is reached from home's streak card, through its learn
        // more button.
        for ((frame, shown) in mapOf("rewards" to listOf("You qualify this month, 12 days left", "Sam K."), "streakDetails" to listOf("3", "7"))) {
            if (frame == "rewards") ClientAppTest.openTab(activity, "Rewards")
            else ClientAppTest.tap(ClientAppTest.openTab(activity, "Home"), "Streak learn more button")
            StartTest.await { activity.navigationController.currentFrameId == frame && texts().containsAll(shown) }
            assertTrue("$frame shows ${texts()}", activity.navigationController.currentFrameId == frame && texts().containsAll(shown))
            // The winner's row is drawn, and the rewards details scroll it into the tab's body
            val row = if (frame == "rewards") StartTest.find(activity.findViewById(R.id.winnersList), "Sam K.")!!.parent as View else null
            // requestRectangleOnScreen with immediate set to true asks the scrolling parents to
            // bring the winner's row into view at once. For streakDetails, row is null and this is
            // skipped.
            row?.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
            // The check passes with no row, and with a row only when it has height and part of it
            // lies inside the window.
            assertTrue("winner row drawn", row == null || row.height > 0 && row.getGlobalVisibleRect(Rect()))
        }
    }

    /** A driver without a discount, 4 of 10 trips: home's discount card leads to savings details, whose tracker draws its 10 steps. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) // the phone's text heights: the legacy ones leave the small window's body a few pixels
    fun savingsDetailsShowTheTrackerToADriverWithoutADiscount() {
        // This driver has no discount and, per the test's doc comment, 4 of 10 trips, so savings
        // details shows the tracker.
        val activity = ClientAppTest.signInToHome("+15555550126")
        // A card that failed to bind would show the "No connection" banner, so no text starting
        // with it means every home card bound.
        assertTrue(StartTest.texts(activity.window.decorView, ArrayList()).none { it.startsWith("No connection") }) // every home card bound
        ClientAppTest.tap(activity, "Discount view details")
        // Returns each tracker step's height, or null while the tracker view does not exist yet.
        val steps = { activity.findViewById<ViewGroup>(R.id.trackerProgress)?.let { list -> (0 until list.childCount).map { list.getChildAt(it).height } } }
        // Waits for exactly 10 steps, each with a nonzero height, which proves every step was
        // drawn.
        StartTest.await { activity.navigationController.currentFrameId == "savingsDetails" && steps()?.size == 10 && steps()!!.all { it > 0 } }
        assertTrue("steps ${steps()}", steps()?.size == 10 && steps()!!.all { it > 0 })
        val card = activity.findViewById<View>(R.id.discountTrackerCard)
        assertTrue(card.isShown && StartTest.texts(card, ArrayList()).containsAll(listOf("Tracker card label", "Tracker card title", "6")))
        // The steps show inside the scrolling body, clear of the renewal card; the hidden current-discount card's texts hide with it.
        val rect = { v: View -> IntArray(2).let { v.getLocationOnScreen(it); Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        val view = { id: Int -> activity.findViewById<View>(id) }
        // Scrolls the steps into view first, so the screen positions taken below reflect the
        // scrolled body.
        view(R.id.trackerProgress).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) } // scrolled to, if need be
        // rect turns each view's on-screen location and size into a Rect in screen coordinates.
        // The renewal card is taken as the parent of discountContainer.
        val (body, progress, renewal) = listOf(view(R.id.frame_scroll_view), view(R.id.trackerProgress), view(R.id.discountContainer).parent as View).map(rect)
        // The scroll body must fully contain the steps, and the renewal card must not overlap
        // them.
        assertTrue("body $body, steps $progress, renewal $renewal", body.contains(progress) && !Rect.intersects(renewal, progress))
        // Both current-discount views must be hidden, not merely empty.
        assertFalse(view(R.id.currentDiscountCardLabel).isShown || view(R.id.currentDiscountAmount).isShown)
    }

    @Test fun scoreHeaderCardFollowsDiscountStatusAndReportFollowsPhase() = home { _, card ->
        val model = (card(ScorePolicyHeaderFragment::class.java) as ScorePolicyHeaderFragment).viewModel
        // A zero discount whose boolean is false; only the status argument varies across the next
        // five checks.
        val none = PolicyDiscountInfo(0.0, false, "2024-04-15")
        val cardFor = { info: PolicyDiscountInfo, status: DiscountStatusEnum? -> model.getLearningDiscountCardToShow(info, status) }
        assertEquals(ScoreDiscountContentCard.NO_ACTIVE_POLICY, cardFor(none, DiscountStatusEnum.NO_ACTIVE_POLICY).card)
        assertEquals(ScoreDiscountContentCard.NON_PARTICIPATING_POLICY, cardFor(none, DiscountStatusEnum.NON_PARTICIPATING_LOCATION).card)
        assertEquals(ScoreDiscountContentCard.POLICY_DISCOUNT_NOT_ENOUGH_DATA, cardFor(none, DiscountStatusEnum.NOT_ENOUGH_DATA).card)
        // A future-dated policy gets the same card as not enough data, and a null status gives the
        // plain policy discount card.
        assertEquals(ScoreDiscountContentCard.POLICY_DISCOUNT_NOT_ENOUGH_DATA, cardFor(none, DiscountStatusEnum.FUTURE_DATED_POLICY).card)
        assertEquals(ScoreDiscountContentCard.POLICY_DISCOUNT, cardFor(none, null).card)
        // With 42.5 and the boolean set to true, even NO_ACTIVE_POLICY yields the projected card.
        // Its texts are the title, the amount, and the date "2024-04-15" written as "Effective
        // April 15, 2024".
        val projected = cardFor(PolicyDiscountInfo(42.5, true, "2024-04-15"), DiscountStatusEnum.NO_ACTIVE_POLICY)
        assertEquals(listOf("Projected Policy Discount", "42.5", "Effective April 15, 2024"), projected.dataToBind.map { it.text })

        val reports = ReportsDataDelegate(NetworkOnly).getReports(Session.driverId).blockingFirst()
        val discount = Optional.Value(PolicyDiscountInfo(42.5, false, "2024-04-15"))
        // Unwraps the chosen report's id; any result that is not Optional.Value gives null.
        val report = { info: Optional<PolicyDiscountInfo>, phase: String -> (model.getDriverReport(info, reports, phase) as? Optional.Value)?.value?.id }
        // UBI with a discount picks RPT-1, and picks none without a discount. UBI_LOCKED picks
        // RPT-2, but none once the effective date moves to "2024-10-15". TRIAL picks none.
        assertEquals("RPT-1", report(discount, "UBI"))
        assertEquals(null, report(Optional.None, "UBI"))
        assertEquals("RPT-2", report(discount, "UBI_LOCKED"))
        assertEquals(null, report(Optional.Value(discount.value.copy(effectiveDate = "2024-10-15")), "UBI_LOCKED"))
        assertEquals(null, report(discount, "TRIAL"))
    }

    @Test fun ratingPromptNeedsItsTriggerAndEveryPrecondition() {
        // Signs in through the data delegates, since this test needs a session but no screen.
        DriveScreensTest.signInAs("+15555550123")
        // One day in milliseconds.
        val day = 86_400_000L
        val now = System.currentTimeMillis()
        // test() subscribes, and the wait lets the answer arrive on the main thread before its
        // first value is read.
        val met = { precondition: Precondition ->
            val answer = precondition.isPreconditionMet().test() // answers on the main thread
            StartTest.await { answer.valueCount() > 0 }
            answer.values().first()
        }
        // A last-seen time of 0 meets the precondition, and null does not. 121 days ago fails
        // while 123 days ago passes, so the required gap lies between those two.
        assertTrue(met(SeenPromptPrecondition(0)))
        assertFalse(met(SeenPromptPrecondition(null)))
        assertFalse(met(SeenPromptPrecondition(now - 121 * day)))
        assertTrue(met(SeenPromptPrecondition(now - 123 * day)))
        assertTrue(met(PostOnboardingPrecondition(DriverProfileDataDelegate())))
        assertTrue(met(DiscountPrecondition(DiscountDetailsDataDelegate(NetworkOnly))))

        // Both preconditions here are met, so only the missing trigger can keep the dialog from
        // showing.
        RatingManager.setPreconditions(listOf(SeenPromptPrecondition(0), SeenPromptPrecondition(now - 200 * day)))
        assertFalse(RatingManager.needToShowRatingDialog().blockingGet())
        RatingManager.triggerShowRating()
        // One trigger allows exactly one true answer; the next check returns false again.
        assertTrue(RatingManager.needToShowRatingDialog().blockingGet())
        assertFalse(RatingManager.needToShowRatingDialog().blockingGet())
        // One precondition is unmet (seen one day ago), so even a fresh trigger gives false.
        RatingManager.setPreconditions(listOf(SeenPromptPrecondition(0), SeenPromptPrecondition(now - day)))
        RatingManager.triggerShowRating()
        assertFalse(RatingManager.needToShowRatingDialog().blockingGet())
    }
}
