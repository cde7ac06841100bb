/*
 * Fills the reward details screen for the current driver from four separate streams, writing
 * results into the shared viewDelegate text and switcher resources and into three LiveData fields
 * that the view observes. Nothing loads until bind is called. Social proof feeds the winners list.
 * This month's distraction detail, zipped with the reward programs, feeds the reward amount, the
 * snackbar, the explanation text and the focused-time figures. Eligibility status sets the month
 * label, and all winnings toggles the my-rewards section. Each text update sets a Resource.Text
 * value and then calls notifyChange on that element id.
 */
package com.dratetec.cardinal.components.rewards.rewarddetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.profile.model.DistractionDetail
import com.dratetec.cardinal.components.rating.manager.RatingManager
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.rewards.model.RewardWinnerItem
import com.dratetec.cardinal.components.rewards.model.RewardsProgramResponse
import com.dratetec.cardinal.components.rewards.model.SocialProofResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.components.tripList.delegate.TripListDataDelegate
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.SwitcherUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.text.DateFormatSymbols
import java.util.Locale

import kotlin.Pair
import kotlin.math.roundToInt

import org.threeten.bp.LocalDate

open class RewardDetailsViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    tripListDataDelegate: TripListDataDelegate = TripListDataDelegate(component.cachingStrategy),
    private val rewardsDataDelegate: RewardsDataDelegate = RewardsDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate = ScorePolicyHeaderDataDelegate(component.cachingStrategy)
): ViewModel(component, routeDelegate, viewDelegate, actionDelegate, tripListDataDelegate, analyticsManager) {

    private val mutableWinners = MutableLiveData<List<RewardWinnerItem>>()
    val winners: LiveData<List<RewardWinnerItem>> = mutableWinners

    private val mutableMyRewardsVisible = MutableLiveData<Boolean>()
    val myRewardsVisible: LiveData<Boolean> = mutableMyRewardsVisible

    private val mutableWinnersVisible = MutableLiveData<Boolean>()
    val winnersVisible: LiveData<Boolean> = mutableWinnersVisible

    /**
     * The month is fixed when the view model is built, so a bind after the month rolls over still
     * asks for the earlier month's detail.
     */
    private val distractionDetailFlowable: Observable<DistractionDetail> =
        scorePolicyHeaderDataDelegate.getDistractionDetail(LocalDate.now().withDayOfMonth(1))

    private fun convertValue(text: String?) : String {
        return (text?.toDouble()?.roundToInt() ?: 0).toString()
    }

    /**
     * A missing or empty rewards list shows 0 as the current reward.
     */
    private fun setupCurrentReward(rewardsProgramResponse: RewardsProgramResponse) {
        // set current reward amount
        updateFormattedTextValue(ElementIds.RewardDetails.rewardDetailsTitle, (rewardsProgramResponse.rewards?.firstOrNull() ?: 0).toString())

        // set distraction free rating threshold
        rewardsProgramResponse.eligibilityRules.firstOrNull { rule ->  rule.name == "distraction_free_rating" }?.let {
            // The threshold is rounded for display, so 79.5 shows as "80". If no rule has that
            // name, the description keeps its previous value.
            updateFormattedTextValue(ElementIds.RewardDetails.rewardDetailsDescription, it.threshold.roundToInt().toString())
        }
    }

    private fun setupExplanationText(rewardsProgramResponse: RewardsProgramResponse) {
        // Fills every placeholder of the explanation text by position. With rewards [10, 25] and
        // three placeholders, they become "10", "25" and "".
        val resource = viewDelegate.formattedTexts[ElementIds.RewardDetails.explanationText]
        resource.values.forEachIndexed { index, value ->
            (value as Resource.Text).value = rewardsProgramResponse.rewards.getOrNull(index)?.toString() ?: ""
        }
        ElementIds.RewardDetails.explanationText.notifyChange()
    }

    companion object {
        /**
         * A focused time of at least this value triggers the rating prompt.
         */
        private const val FOCUSED_TIME_THERSHOLD = 80
    }

    private fun setupFocusedTime(distractionDetail: DistractionDetail) {
        // set total focused time
        val focusedTime = distractionDetail.data?.focusedTime?.toDouble()?.roundToInt() ?: 0
        updateFormattedTextValue(ElementIds.RewardDetails.rewardDetailsFocusedTimeValue, focusedTime.toString())

        // phone in hand
        updateFormattedTextValue(ElementIds.RewardDetails.phoneInHandValue, convertValue(distractionDetail.data?.nonCallPhoneUsage))

        // hands free calls
        updateFormattedTextValue(ElementIds.RewardDetails.handsFreeCallsValue, convertValue(distractionDetail.data?.phoneCallHandsFree))

        // hand held calls
        updateFormattedTextValue(ElementIds.RewardDetails.handHeldCallsValue, convertValue(distractionDetail.data?.phoneCallInHand))


        // Runs on every emission of the zipped stream, so each new pair can trigger the prompt
        // again.
        if (focusedTime >= FOCUSED_TIME_THERSHOLD) {
            RatingManager.triggerShowRating()
        }
    }

    private fun setupSnackBar(rewardsProgramResponse: RewardsProgramResponse, discountDetail: DistractionDetail) {
        // remaining days
        val resource = viewDelegate.switchers[ElementIds.RewardCard.rewardCardSnackbarStatusText]

        // Every snackbar state gets the same day count, so switching state later still shows the
        // right number.
        resource.states.forEach { state ->
            ((state as Resource.FormattedText).values.first() as Resource.Text).value =
                rewardsProgramResponse.daysLeftInProgram.roundToInt().toString()
        }

        // remaining days state and icon
        val focusedTime = discountDetail.data?.focusedTime?.toDouble()?.roundToInt() ?: 0
        rewardsProgramResponse.eligibilityRules.firstOrNull { rule ->  rule.name == "distraction_free_rating" }?.let {
            // The comparison is strict. With a threshold of 80, a focused time of 80 counts as
            // AboveThreshold. The text and its icon always receive the same state.
            val state = (if (focusedTime < it.threshold) SwitcherUtils.RewardSnackbarSwitchState.BelowThreshold else SwitcherUtils.RewardSnackbarSwitchState.AboveThreshold)

            viewDelegate.switchers[ElementIds.RewardCard.rewardCardSnackbarStatusText].currentState = state

            viewDelegate.switchers[ElementIds.RewardCard.rewardCardSnackbarStatusTextIcon].currentState = state

        }

        // Both elements are notified even when no matching rule exists; in that case the switchers
        // keep their previous state.
        ElementIds.RewardCard.rewardCardSnackbarStatusTextIcon.notifyChange()
        ElementIds.RewardCard.rewardCardSnackbarStatusText.notifyChange()
    }

    private fun setupWinners(socialProofResponse: SocialProofResponse) {
        // An empty list only hides the section; the old list and label stay as they were.
        if (socialProofResponse.winners.isEmpty()) {
            mutableWinnersVisible.postValue(false)
        } else {
            // postValue queues the visibility change for the main thread, while the list below is
            // assigned directly with value, which LiveData only allows on the main thread.
            mutableWinnersVisible.postValue(true)
            updateFormattedTextValue(ElementIds.RewardDetails.winnersLabel, socialProofResponse.displayPeriod.toUpperCase(Locale.US))
            mutableWinners.value = socialProofResponse.winners.map {
                RewardWinnerItem(it.name, it.amount)
            }
        }
    }

    /**
     * Wraps an observable through subscribeOnIoObserveOnUi and networkCallSubscribe and registers
     * the resulting disposable with addDetachDisposable.
     */
    private fun <T : Any> start(observable: Observable<T>, callback: (T) -> Unit) {
        addDetachDisposable(
            observable.subscribeOnIoObserveOnUi().networkCallSubscribe({ callback(it) })
        )
    }

    /**
     * Only the first value of the element is changed, and only when it is a Resource.Text.
     * notifyChange is still called when nothing was changed.
     */
    private fun updateFormattedTextValue(elementId: ElementId, value: String) {
        viewDelegate.formattedTexts[elementId].values.firstOrNull()?.let {
            (it as? Resource.Text)?.value = value
        }
        elementId.notifyChange()
    }

    /**
     * Every call starts four new subscriptions; none of them depends on the others finishing.
     */
    fun bind() {
        start(rewardsDataDelegate.getSocialProof(Session.driverId)) { setupWinners(it) }

        // zip pairs the nth item of each stream, so nothing is shown until both the distraction
        // detail and the reward programs have emitted.
        val observable = Observable.zip(distractionDetailFlowable, rewardsDataDelegate.getRewardPrograms(Session.driverId),
            BiFunction<DistractionDetail, RewardsProgramResponse, Pair<DistractionDetail, RewardsProgramResponse>> {
                    discountDetail: DistractionDetail, rewardsProgram : RewardsProgramResponse -> discountDetail to rewardsProgram
            })

        start(observable) {
            // Every step reads from the same pair. setupFocusedTime comes last, so a rating prompt
            // can only appear after the reward fields are filled.
            setupCurrentReward(it.second)
            setupSnackBar(it.second, it.first)
            setupExplanationText(it.second)
            setupFocusedTime(it.first)
        }

        start(rewardsDataDelegate.getEligibilityStatus(Session.driverId)) {
            // The period is treated as a 1-based month, so 3 selects the third name from
            // DateFormatSymbols in the default locale, uppercased. A period outside the array
            // gives an empty label.
            updateFormattedTextValue(
                ElementIds.RewardDetails.rewardDetailsFocusedTimeLabel,
                DateFormatSymbols().months.getOrNull(it.period - 1)?.toUpperCase(Locale.US) ?: ""
            )
        }

        // The my-rewards section is shown only when the driver has at least one winning.
        start(rewardsDataDelegate.getAllWinnings(Session.driverId)) { mutableMyRewardsVisible.value = !it.isEmpty() }
    }
}
