package com.dratetec.cardinal.components.scorepolicyheader.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.components.profile.model.DriverScore
import com.dratetec.cardinal.components.profile.model.DriverScoreData
import com.dratetec.cardinal.components.profile.model.SubScore
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreStatus
import com.dratetec.cardinal.components.scorepolicyheader.model.SubScoreFilter
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.utils.SwitcherUtils.DrivingScoreCalculationState
import com.dratetec.cardinal.utils.SwitcherUtils.DrivingScoreProgressState

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlin.math.roundToInt

import org.threeten.bp.Instant

import timber.log.Timber

/**
 * A [ViewModel] that gets and translates Driving Score.
 */
class DrivingScoreViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate = ScorePolicyHeaderDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.getInstance()
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    scorePolicyHeaderDataDelegate,
    analyticsManager
) {
    companion object {
        private const val POOR_MIN_VALUE = 0
        private const val POOR_MAX_VALUE = 33
        private const val NORMAL_MIN_VALUE = 34
        private const val NORMAL_MAX_VALUE = 66
        private const val EXCELLENT_MIN_VALUE = 67
        /**
         * Seconds in one day, 86400.
         */
        private const val dayInSeconds = 24 * 60 * 60
    }

    internal var scoreData: DriverScoreData? = null
    internal var waitTimeEstimation: Double? = null

    private val mutableScoreData = MutableLiveData<Unit>()
    val scores: LiveData<Unit> = mutableScoreData

    private val mutableScoreStatus = MutableLiveData<ScoreStatus>()
    val scoreStatus: LiveData<ScoreStatus> = mutableScoreStatus

    private val mutableDistractionDetails = MutableLiveData<Unit>()
    val distractionDetails: LiveData<Unit> = mutableDistractionDetails

    internal var subScoreFilters: List<SubScoreFilter> = emptyList()

    internal var switcherState: ElementId = DrivingScoreCalculationState.waiting

    private var shouldShowCalculatingState = true

    private fun getScoreAndDriverData() {
        // zip emits only once both the profile and the score have emitted, pairing them in order.
        // An error from either goes to onError.
        val combinedObservables = Observable.zip(
            scorePolicyHeaderDataDelegate.profile,
            scorePolicyHeaderDataDelegate.score,
            BiFunction<DriverProfile, DriverScore, Pair<DriverProfile, DriverScore>> { driverProfile: DriverProfile, driverScore: DriverScore ->
                Pair(driverProfile, driverScore)
            }
        )
        addDetachDisposable(
            networkCallSubscribe(
                combinedObservables.subscribeOnIoObserveOnUi(),
                onSuccess = { pair ->
                    val (driverProfileData, driverScore) = pair

                    if (shouldShowCalculatingState &&
                        Instant.now().epochSecond - driverProfileData.creationDateInSeconds < 5 * dayInSeconds
                    ) {
                        switcherState = DrivingScoreCalculationState.calculating

                        // Remaining wait is 5 minus whole elapsed days, using integer division on
                        // seconds. A profile created 2.5 days ago gives 5.0 - 2 = 3.0, and any age
                        // under five days gives 1.0 to 5.0.
                        waitTimeEstimation =
                            5.0 - ((Instant.now().epochSecond - driverProfileData.creationDateInSeconds) / dayInSeconds).toInt()

                        // The hard cast throws if this element is not a Switcher. The estimate is
                        // written only when the matching state is FormattedText whose first value
                        // is a Number.
                        val timeAfterCreation = (viewDelegate.switchers[ElementIds.DrivingScore.calculationEstimation] as Resource.Switcher)
                            .states
                            .firstOrNull { it.id == switcherState } as? Resource.FormattedText
                        (timeAfterCreation?.values?.firstOrNull() as? Resource.Number)?.value = waitTimeEstimation

                        ElementIds.DrivingScore.calculationEstimation.notifyChange()

                        waitTimeEstimation?.let { mutableScoreStatus.postValue(ScoreStatus(it.toInt())) }
                    } else if (driverScore.data?.score == null) {
                        switcherState = DrivingScoreCalculationState.waiting
                    } else {
                        // scoreData is assigned only in this branch, so the other two branches
                        // draw the seek bar from the previous score, or show no score if none has
                        // loaded.
                        scoreData = driverScore.data
                        switcherState = DrivingScoreCalculationState.calculated

                        scoreData?.score?.let {
                            // Rounds half up, so 72.5 becomes "73". The same rounded value feeds
                            // the text, the switcher and the status.
                            val text = it.toDouble().roundToInt().toString()
                            updateTextView(ElementIds.DrivingScore.score, text)
                            updateScoreSwitcher(ElementIds.DrivingScore.scoreSwitcher, text)
                            mutableScoreStatus.postValue(ScoreStatus(0, it.toDouble().roundToInt()))
                        }
                    }

                    updateSwitcherState(switcherState)

                    val scoreValue = scoreData?.score?.toDouble()?.roundToInt()
                    updateSeekBar(viewDelegate.seekBars[ElementIds.DrivingScore.slider] as Resource.SeekBar, scoreValue)

                    updateSeekBarSwitcher(
                        viewDelegate.switchers[ElementIds.DrivingScore.sliderSwitcher] as Resource.Switcher,
                        scoreValue
                    )

                    mutableScoreData.postValue(Unit)
                },
                onError = { e -> Timber.e(e, "Error retrieving score and profile") }
            )
        )
    }

    private fun updateScoreSwitcher(switcherElementId: ElementId, value: String) {
        updateScoreSwitcher(viewDelegate.switchers[switcherElementId] as Resource.Switcher, value)
    }

    private fun updateSwitcherState(state: ElementId) {
        // Every switcher that has a state with this id is moved to it, not just one.
        viewDelegate.switchers.values.filter { s ->
            s.states.any { it.id == state }
        }.forEach { switcher ->
            switcher.currentState = state
            switcher.id.notifyChange()
        }
    }

    private fun updateTextView(textViewElementId: ElementId, value: String) {
        (viewDelegate.textViews[textViewElementId] as Resource.Text).value = value
        textViewElementId.notifyChange()
    }

    /**
     * Gets a list of [ScoreListItem]s from the viewDelegate.listItems and filters out
     * the sub scores that either don't apply to the current program or aren't available by
     * subScoreFilters.
     *
     * @return List of [ScoreListItem]s to display
     */
    fun createViewableList(): List<ScoreListItem> {
        // An item is kept only if every filter accepts it, so an empty filter list keeps all
        // items.
        return viewDelegate.listItems.values
            .asSequence()
            .map { item -> toScoreListItem(item) }
            .filter { scoreListItem ->
                subScoreFilters.all { subScoreFilter ->
                    subScoreFilter.filterSubScore(
                        scoreListItem.id,
                        Session.enrollmentRecord?.programId
                    )
                }
            }
            .toList()
    }

    /**
     * Get SubScore based on ScoreListItem
     *
     * @return SubScore with related subscores
     */
    fun getSubScore(subScoreListItem: ScoreListItem): SubScore? {
        // Matching is by the id's string form. Unknown ids and missing sub scores give null.
        return when (subScoreListItem.id.toString()) {
            "accelerationSubscore" -> scoreData?.subScores?.acceleration
            "speedingSubscore" -> scoreData?.subScores?.speeding
            "hardBrakingSubscore" -> scoreData?.subScores?.brake
            "distractedDrivingSubscore" -> scoreData?.subScores?.distraction
            "timeOfDaySubscore" -> scoreData?.subScores?.highRiskDrivingTime
            else -> null
        }
    }

    override fun initialize(resources: List<Resource>) {
        // The base call must run first so that viewDelegate holds the resources this fetch writes
        // to.
        super.initialize(resources)
        getScoreAndDriverData()
    }

    override fun waitForLoadCompleteSignal() = true

    override fun onButtonClicked(id: ElementId) {
        when (id) {
            // The distracted driving sub score opens distraction details instead of the default
            // handling.
            ElementIds.SubScore.distractedDrivingSubscore -> mutableDistractionDetails.postValue(Unit)
            else -> super.onButtonClicked(id)
        }
    }

    /**
     * Sets whether the calculating state may be shown for a recently created profile.
     */
    fun setShouldShowCalculatingState(showCalculating: Boolean) {
        // This flag is read when the fetch result arrives, so it must be set before then to take
        // effect.
        shouldShowCalculatingState = showCalculating
    }

    /**
     * Update score text in score switcher.
     */
    internal fun updateScoreSwitcher(switcher: Resource.Switcher, value: String) {
        (switcher.states
            .firstOrNull { it.id == DrivingScoreCalculationState.calculated }
                as? Resource.Text
                ?: (switcher.states.firstOrNull {
                    // The calculated state may be plain Text or a FormattedText whose first value
                    // is Text. Any other shape leaves the text unchanged but still notifies.
                    it.id == DrivingScoreCalculationState.calculated
                } as? Resource.FormattedText)?.values?.firstOrNull() as? Resource.Text)
            ?.value = value

        switcher.id.notifyChange()
    }

    /**
     * Updates the score SeekBar value based on the corresponding DrivingScore
     */
    internal fun updateSeekBar(
        seekBar: Resource.SeekBar,
        progress: Int?
    ) {
        // With no score the bar sits at 0 and its thumb is hidden.
        seekBar.initialProgress = progress ?: 0
        seekBar.thumb.setVisible(progress != null)
        seekBar.id.notifyChange()
    }

    /**
     * Updates the SeekBar switcher state based on the provided progress.
     */
    internal fun updateSeekBarSwitcher(
        switcher: Resource.Switcher,
        progress: Int?
    ) {
        // Bands are 0..33 poor, 34..66 normal and 67 or more excellent. A negative progress throws
        // IllegalArgumentException.
        switcher.currentState = when {
            progress == null -> DrivingScoreProgressState.noScore
            progress in POOR_MIN_VALUE..POOR_MAX_VALUE -> DrivingScoreProgressState.poor
            progress in NORMAL_MIN_VALUE..NORMAL_MAX_VALUE -> DrivingScoreProgressState.normal
            progress in EXCELLENT_MIN_VALUE..Int.MAX_VALUE -> DrivingScoreProgressState.excellent
            else -> throw IllegalArgumentException("Invalid progress state")
        }

        val seekBar =
            switcher.states.firstOrNull { it.id == switcher.currentState } as? Resource.SeekBar
        // A score of 0 is shown as progress 1 in the nested seek bar. A null score stays null, so
        // that bar hides its thumb.
        seekBar?.let { updateSeekBar(it, progress?.coerceAtLeast(1)) }

        switcher.id.notifyChange()
    }
}
