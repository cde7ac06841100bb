/*
 * Drives a rewards card from reactive data about the driver in Session.driverId. At construction
 * it builds three delegate-backed streams: whether rewards are allowed, the rewards program, and
 * the distraction detail from the first day of the current month. Nothing is fetched until bind()
 * subscribes. bind() first resets the get-started message, then, only while rewards are allowed,
 * pairs the distraction detail with the program and writes both into LiveData and into the
 * viewDelegate's texts and switchers, calling notifyChange on each element id it touches. A second
 * subscription publishes wallet items flagged to show a spinner, and both subscriptions are
 * registered as detach disposables.
 */
package com.dratetec.cardinal.components.rewards.rewardcard.viewmodel

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.profile.model.DistractionDetail
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.rewards.model.CurrentWinningResponse
import com.dratetec.cardinal.components.rewards.model.EligibilityRule
import com.dratetec.cardinal.components.rewards.model.RewardsProgramResponse
import com.dratetec.cardinal.components.rewards.model.WalletItemResponse
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardAmount
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardDescription
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardGetStartedIcon
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardGetStartedMessage
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardSnackbarStatusText
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardSnackbarStatusTextIcon
import com.dratetec.cardinal.constants.ElementIds.RewardCard.rewardCardViewShowSpinnerButton
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.SwitcherUtils.RewardCardSwitchState
import com.dratetec.cardinal.utils.SwitcherUtils.RewardSnackbarSwitchState
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import java.util.Locale

import kotlin.math.roundToInt

import org.threeten.bp.LocalDate

import timber.log.Timber

class RewardCardViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate = ScorePolicyHeaderDataDelegate(component.cachingStrategy),
    rewardsDataDelegate: RewardsDataDelegate = RewardsDataDelegate(component.cachingStrategy)
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate = actionDelegate, analyticsManager = analyticsManager) {

    /**
     * LocalDate.now() is read once when the view model is built, so the requested month stays
     * fixed for its lifetime.
     */
    private val distractionDetailFlowable: Observable<DistractionDetail> =
        scorePolicyHeaderDataDelegate.getDistractionDetail(LocalDate.now().withDayOfMonth(1))

    private val rewardsProgramFlowable: Observable<RewardsProgramResponse> =
        rewardsDataDelegate.getRewardPrograms(Session.driverId)

    private val rewardsProgramAvailable: Observable<Boolean> =
        rewardsDataDelegate.isRewardAllowed(Session.driverId)
        .map { it.isAllowed }

    /**
     * combineLatest re-emits whenever either source emits, and the flatMap passes the latest
     * winnings only while the allowed flag is true: allowed=false drops every response, and a
     * later true lets the latest response through.
     */
    private val showSpinnerFlowable: Observable<CurrentWinningResponse> =
        Observables.combineLatest(
            rewardsProgramAvailable,
            rewardsDataDelegate.getCurrentWinnings(Session.driverId)
        ).flatMap { (isAllowed, response) ->
                if (isAllowed) Observable.just(response) else Observable.empty()
            }

    private val mutableShowSpinnerLiveData = MutableLiveData<WalletItemResponse>()
    val showSpinnerLiveData: LiveData<WalletItemResponse> = mutableShowSpinnerLiveData

    private val mutableRewardsProgramLiveData = MutableLiveData<RewardsProgramResponse>()
    val rewardsProgramLiveData: LiveData<RewardsProgramResponse> = mutableRewardsProgramLiveData

    private val mutableDistractionDetailLiveData = MutableLiveData<DistractionDetail>()
    val distractionDetailLiveData: LiveData<DistractionDetail> = mutableDistractionDetailLiveData

    /**
     * Fills the snackbar switchers from the program and the driver's rounded focused time.
     */
    private fun setupSnackBar(rewardsProgramResponse: RewardsProgramResponse, focusedTime: Int) {
        val snackBarStatusText = viewDelegate.switchers[rewardCardSnackbarStatusText]

        // Every state of the status-text switcher must be a FormattedText whose first value is a
        // Text, since the hard casts throw otherwise. Each state gets the rounded days left, so
        // 12.6 days shows "13" whichever state is current.
        snackBarStatusText.states.forEach {
            val statusText = it as Resource.FormattedText
            val valueText = statusText.values.first() as Resource.Text
            valueText.value = rewardsProgramResponse.daysLeftInProgram.roundToInt().toString()
        }

        // The state is chosen against the distraction_free_rating threshold: focused time 30 with
        // threshold 45 gives BelowThreshold, and 45 or more gives AboveThreshold. Without that
        // rule the three switchers keep their current state.
        rewardsProgramResponse.eligibilityRules.find { it.name == "distraction_free_rating" }?.let {
            val newState = if (focusedTime < it.threshold) RewardSnackbarSwitchState.BelowThreshold else RewardSnackbarSwitchState.AboveThreshold
            viewDelegate.switchers[rewardCardGetStartedIcon].currentState = newState
            viewDelegate.switchers[rewardCardSnackbarStatusText].currentState = newState
            viewDelegate.switchers[rewardCardSnackbarStatusTextIcon].currentState = newState
        }

        rewardCardSnackbarStatusTextIcon.notifyChange()
        rewardCardSnackbarStatusText.notifyChange()
        rewardCardGetStartedIcon.notifyChange()
    }

    /**
     * Replaces the first value only when it is a Text, yet still calls notifyChange on the element
     * in every case.
     */
    private fun updateFormattedTextValue(elementId: ElementId, value: String) {
        val formattedTextItem = viewDelegate.formattedTexts[elementId]
        val textItem = formattedTextItem.values.firstOrNull() as? Resource.Text
        textItem?.let { it.value = value }
        elementId.notifyChange()
    }


    @SuppressLint("DefaultLocale")
    fun bind() {
        // Resetting to HasNoStreak before any data arrives means the card shows the no-streak
        // message until a positive focused time is received.
        viewDelegate.switchers[rewardCardGetStartedMessage].currentState = RewardCardSwitchState.HasNoStreak
        rewardCardGetStartedMessage.notifyChange()

        val bindRewardCardFlowable = rewardsProgramAvailable
            .flatMap {
                // setVisible runs on every emission of the allowed flag, so the card's visibility
                // follows the latest value.
                setVisible(it)
                if (it) {
                    // zip pairs the nth emission of each stream, so nothing is emitted until both
                    // the distraction detail and the program have arrived.
                    Observable.zip(distractionDetailFlowable, rewardsProgramFlowable) { discountDetail, rewardsProgram ->
                        Pair(discountDetail, rewardsProgram)
                    }
                } else {
                    Observable.empty()
                }
            }

        addDetachDisposable(
            bindRewardCardFlowable.subscribeOnIoObserveOnUi().networkCallSubscribe({ (discountDetail, rewardsProgramResponse) ->
                mutableDistractionDetailLiveData.value = discountDetail
                mutableRewardsProgramLiveData.value = rewardsProgramResponse

                (viewDelegate.formattedTexts[rewardCardAmount].values.first() as? Resource.Text)?.let {
                    // Shows the first reward, or "0" when the rewards list is empty.
                    it.value = rewardsProgramResponse.rewards.firstOrNull()?.toString() ?: "0"
                    rewardCardAmount.notifyChange()
                }

                rewardsProgramResponse.eligibilityRules.find { it.name == "distraction_free_rating" }?.let {
                    // The threshold is rounded for display, so 79.5 becomes "80".
                    updateFormattedTextValue(rewardCardDescription, it.threshold.roundToInt().toString())
                }

                val currentDate = LocalDate.now()
                // The enum name is lower-cased and capitalized, so MARCH becomes "March".
                val month = currentDate.month.name.toLowerCase(Locale.getDefault()).capitalize()
                // A missing data object or focused time counts as 0, which selects the no-streak
                // branch below.
                val focusedTime = discountDetail.data?.focusedTime?.toDouble()?.roundToInt() ?: 0

                // Only a positive focused time switches the message to the streak state. State
                // index 1 is expected to hold that streak text, with the month as its first value
                // and the focused time as its last. With 37 minutes in March, these become "March"
                // and "37".
                if (focusedTime > 0) {
                    viewDelegate.switchers[rewardCardGetStartedMessage].let { switcher ->
                        switcher.currentState = RewardCardSwitchState.HasStreak
                        ((switcher.states[1] as? Resource.FormattedText)?.values?.firstOrNull() as? Resource.Text)?.let {
                            it.value = month
                        }
                        ((switcher.states[1] as? Resource.FormattedText)?.values?.lastOrNull() as? Resource.Text)?.let {
                            it.value = focusedTime.toString()
                        }
                    }
                } else {
                    viewDelegate.switchers[rewardCardGetStartedMessage].currentState = RewardCardSwitchState.HasNoStreak
                }

                // The snackbar is given the same rounded focused time that chose the message
                // state, so both compare the same number.
                setupSnackBar(rewardsProgramResponse, focusedTime)

                // Notifies the message element once, after its state and values are final.
                rewardCardGetStartedMessage.notifyChange()
            }, {
                // Any failure in the program, distraction or allowed streams hides the card and
                // logs the error.
                setVisible(false)
                Timber.e(it)
            })
        )

        addDetachDisposable(
            showSpinnerFlowable.subscribeOnIoObserveOnUi().networkCallSubscribe(
                {
                    val item = it.item
                    // Wallet items without the showSpinner flag, or with no item at all, are
                    // ignored and leave the LiveData's previous value in place.
                    if(item != null && item.showSpinner){
                        mutableShowSpinnerLiveData.value = item
                    }
                })
        )
    }

    fun showSpinnerView() {
        // Forwards the tap to the action configured for the show-spinner button element.
        performButtonClick(rewardCardViewShowSpinnerButton)
    }
}
