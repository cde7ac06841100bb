/*
 * Fetches a driver profile and a driver score together and turns them into header state. That
 * state is one of three cases: calculating for a recent profile, waiting when no score exists yet,
 * or calculated with the rounded score. The results are written into the view delegate's text
 * views, switchers and seek bars, and are signalled through LiveData. initialize starts the single
 * fetch. Its result fills scoreData and switcherState, which getSubScore later reads. The
 * top-level toScoreListItem builds each sub-score row from a static list item's sub-elements, and
 * falls back to default resources for any that are missing.
 */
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
import com.dratetec.cardinal.constants.Constants

/**
 * A [ViewModel] that gets and translates Driving Score.
 */
class DrivingScoreViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate = ScorePolicyHeaderDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    scorePolicyHeaderDataDelegate,
    analyticsManager
) {
    /**
     * Progress bands for the seek bar switcher: 0–33 is poor, 34–66 is normal and 67 or more is
     * excellent, so every non-negative score falls in exactly one band.
     */
    companion object {
        private const val POOR_MIN_VALUE = 0
        private const val POOR_MAX_VALUE = 33
        private const val NORMAL_MIN_VALUE = 34
        private const val NORMAL_MAX_VALUE = 66
        private const val EXCELLENT_MIN_VALUE = 67
        /**
         * 86,400 seconds; elapsed epoch seconds are divided by this to get whole days.
         */
        private const val dayInSeconds = 24 * 60 * 60
    }

    /**
     * Set only in the calculated branch of the fetch, so it stays null while the score is
     * calculating or waiting, and getSubScore then returns null.
     */
    internal var scoreData: DriverScoreData? = null
    /**
     * Days still to wait, as a Double, set only in the calculating branch; it ranges from 1.0 to
     * 5.0 because elapsed whole days there are 0 to 4.
     */
    internal var waitTimeEstimation: Double? = null

    /**
     * A Unit pulse posted once at the end of every successful fetch, after all resources for that
     * result have been updated.
     */
    private val mutableScoreData = MutableLiveData<Unit>()
    val scores: LiveData<Unit> = mutableScoreData

    /**
     * Posted with the remaining days while calculating, or with 0 and the rounded score once
     * calculated; nothing is posted in the waiting case.
     */
    private val mutableScoreStatus = MutableLiveData<ScoreStatus>()
    val scoreStatus: LiveData<ScoreStatus> = mutableScoreStatus

    /**
     * A Unit pulse raised when the distracted driving sub-score button is clicked.
     */
    private val mutableDistractionDetails = MutableLiveData<Unit>()
    val distractionDetails: LiveData<Unit> = mutableDistractionDetails

    /**
     * A list item is kept only if every filter accepts it, so an empty list keeps all items.
     */
    internal var subScoreFilters: List<SubScoreFilter> = emptyList()

    /**
     * Starts as waiting and is reassigned in every branch of the fetch result before it is applied
     * to the switchers.
     */
    internal var switcherState: ElementId = DrivingScoreCalculationState.waiting

    /**
     * When false, even a profile younger than five days skips the calculating branch and is shown
     * as waiting or calculated.
     */
    internal var shouldShowCalculatingState = true

    /**
     * Zips profile and score, picks a branch, then in every branch applies switcherState to all
     * matching switchers. It also updates the slider and its switcher from scoreData, and finally
     * pulses scores; errors are only logged.
     */
    private fun getScoreAndDriverData() {
        // zip emits only once both sources have emitted, pairing them in order; if either source
        // errors, onError receives it and no pair is produced.
        val combinedObservables = Observable.zip(
            scorePolicyHeaderDataDelegate.getProfile(),
            scorePolicyHeaderDataDelegate.getScore(),
            BiFunction<DriverProfile, DriverScore, Pair<DriverProfile, DriverScore>> { driverProfile: DriverProfile, driverScore: DriverScore ->
                Pair(driverProfile, driverScore)
            }
        )
        // The subscription is registered through addDetachDisposable, the base class helper for
        // disposables.
        addDetachDisposable(
            combinedObservables.subscribeOnIoObserveOnUi().networkCallSubscribe(
                onNext = { pair ->
                    val (driverProfileData, driverScore) = pair

                    if (shouldShowCalculatingState &&
                        Instant.now().epochSecond - driverProfileData.creationDateInSeconds < 5 * dayInSeconds
                    ) {
                        // Chosen when the flag is on and the profile is under 5 × 86,400 = 432,000
                        // seconds old; this check wins even when a score already exists.
                        switcherState = DrivingScoreCalculationState.calculating

                        // The integer division truncates elapsed time to whole days. For example,
                        // 216,000 seconds / 86,400 gives 2, so 5.0 − 2 = 3.0 days remain.
                        waitTimeEstimation =
                            5.0 - ((Instant.now().epochSecond - driverProfileData.creationDateInSeconds) / dayInSeconds).toInt()

                        // Finds the calculating state of the estimation switcher as formatted text
                        // and writes the days into its first value. If the state is absent, is not
                        // formatted text, or its first value is not a Number, nothing is written.
                        val timeAfterCreation = viewDelegate.switchers[ElementIds.DrivingScore.calculationEstimation]
                            .states
                            .firstOrNull { it.id == switcherState } as? Resource.FormattedText
                        (timeAfterCreation?.values?.firstOrNull() as? Resource.Number)?.value = waitTimeEstimation

                        // Tells observers of the estimation element to rebind, since the value was
                        // changed in place.
                        ElementIds.DrivingScore.calculationEstimation.notifyChange()

                        // For example, 3.0 remaining days becomes ScoreStatus(3).
                        waitTimeEstimation?.let { mutableScoreStatus.postValue(ScoreStatus(it.toInt())) }
                    } else if (driverScore.data?.score == null) {
                        // No score in the response; scoreData keeps whatever it held before, which
                        // is null on the first fetch.
                        switcherState = DrivingScoreCalculationState.waiting
                    } else {
                        // A score is present and the calculating case did not apply, so the data
                        // is kept for getSubScore and the slider update below.
                        scoreData = driverScore.data
                        switcherState = DrivingScoreCalculationState.calculated

                        scoreData?.score?.let {
                            // The score is rounded to a whole number for display. For example,
                            // 72.5 gives 73, since roundToInt rounds ties upward, and 72.4 gives
                            // 72.
                            val text = it.toDouble().roundToInt().toString()
                            updateTextView(ElementIds.DrivingScore.score, text)
                            updateScoreSwitcher(ElementIds.DrivingScore.scoreSwitcher, text)
                            // The first argument is 0 because no wait remains; for example, a
                            // score of 72.6 posts ScoreStatus(0, 73).
                            mutableScoreStatus.postValue(ScoreStatus(0, it.toDouble().roundToInt()))
                        }
                    }

                    updateSwitcherState(switcherState)

                    val scoreValue = scoreData?.score?.toDouble()?.roundToInt()
                    updateSeekBar(viewDelegate.seekBars[ElementIds.DrivingScore.slider], scoreValue)

                    updateSeekBarSwitcher(
                        viewDelegate.switchers[ElementIds.DrivingScore.sliderSwitcher],
                        scoreValue
                    )

                    mutableScoreData.postValue(Unit)
                },
                onError = { e -> Timber.e(e, "Error retrieving score and profile") }
            )
        )
    }

    /**
     * Resolves the switcher by element id and delegates to the internal overload that takes the
     * switcher itself.
     */
    private fun updateScoreSwitcher(switcherElementId: ElementId, value: String) {
        updateScoreSwitcher(viewDelegate.switchers[switcherElementId], value)
    }

    /**
     * Switches every switcher that declares a state with this id, not just one; switchers without
     * that state keep their current state.
     */
    private fun updateSwitcherState(state: ElementId) {
        viewDelegate.switchers.getValues().filter { s ->
            s.states.any { it.id == state }
        }.forEach { switcher ->
            switcher.currentState = state
            // Each changed switcher is notified individually so its view rebinds.
            switcher.id.notifyChange()
        }
    }

    /**
     * Writes the text in place and then notifies the element id so the bound view refreshes.
     */
    private fun updateTextView(textViewElementId: ElementId, value: String) {
        viewDelegate.textViews[textViewElementId].value = value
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
        // The program id is read from Session for every item and may be null; each filter decides
        // how to treat a null program.
        return viewDelegate.listItems.getValues()
            .asSequence()
            .map { item -> item.toScoreListItem() }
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
        // Matching uses the string form of the list item id. Unknown ids return null, as does a
        // missing scoreData or subScores.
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
        // The base initialization runs with the resources before the fetch starts, so the view
        // delegate is set up before results are written into it.
        super.initialize(resources)
        getScoreAndDriverData()
    }

    override fun waitForLoadCompleteSignal() = true

    /**
     * Clicks are routed by element id.
     */
    override fun onButtonClicked(id: ElementId) {
        when (id) {
            // Only the distracted driving sub-score button is handled here; every other id goes to
            // the base class.
            ElementIds.SubScore.distractedDrivingSubscore -> mutableDistractionDetails.postValue(Unit)
            else -> super.onButtonClicked(id)
        }
    }

    /**
     * Sets whether the calculating state may be shown for a recently created profile.
     */
    fun setShouldShowCalculatingState(showCalculating: Boolean) {
        // Only affects fetches that have not yet delivered a result; it does not re-evaluate an
        // already shown state.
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
                    // If the calculated state is plain text, its value is replaced. Otherwise, if
                    // it is formatted text whose first value is text, that value is replaced. In
                    // any other case nothing is written.
                    it.id == DrivingScoreCalculationState.calculated
                } as? Resource.FormattedText)?.values?.firstOrNull() as? Resource.Text)
            ?.value = value

        // The notification is sent even when no text was written.
        switcher.id.notifyChange()
    }

    /**
     * Updates the score SeekBar value based on the corresponding DrivingScore
     */
    internal fun updateSeekBar(
        seekBar: Resource.SeekBar,
        progress: Int?
    ) {
        // A null progress is shown as 0 with the thumb hidden, so "no score" is distinct from a
        // real score of 0.
        seekBar.initialProgress = progress ?: 0
        seekBar.thumb.visible = progress != null
        seekBar.id.notifyChange()
    }

    /**
     * Updates the SeekBar switcher state based on the provided progress.
     */
    internal fun updateSeekBarSwitcher(
        switcher: Resource.Switcher,
        progress: Int?
    ) {
        // For example, progress 50 selects normal, 67 selects excellent and null selects noScore;
        // a negative progress falls through and throws.
        switcher.currentState = when {
            progress == null -> DrivingScoreProgressState.noScore
            progress in POOR_MIN_VALUE..POOR_MAX_VALUE -> DrivingScoreProgressState.poor
            progress in NORMAL_MIN_VALUE..NORMAL_MAX_VALUE -> DrivingScoreProgressState.normal
            // The upper bound is Int.MAX_VALUE, so any value of 67 or more is excellent.
            progress in EXCELLENT_MIN_VALUE..Int.MAX_VALUE -> DrivingScoreProgressState.excellent
            else -> throw IllegalArgumentException("Invalid progress state")
        }

        // The chosen state may itself be a seek bar; if it is not, only the switcher state
        // changes.
        val seekBar =
            switcher.states.firstOrNull { it.id == switcher.currentState } as? Resource.SeekBar
        // A real score is raised to at least 1, so a score of 0 is drawn at 1 with a visible
        // thumb, while null still hides the thumb.
        seekBar?.let { updateSeekBar(it, progress?.coerceAtLeast(1)) }

        switcher.id.notifyChange()
    }
}

/**
 * Each of these helpers returns its receiver when present, or otherwise a default resource from
 * Constants.ViewObjects built for the given id.
 */
private fun Resource.FormattedText?.toFormattedTextResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultFormattedText(id, emptyList())

private fun Resource.Switcher?.toSwitcherResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultSwitcher(id)

private fun Resource.Shape?.toShapeResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultShape(id)

private fun Resource.Image?.toImageResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultImage(id)

private fun Resource.Text?.toTextResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultText(id)

private fun Resource.SeekBar?.toSeekBarResource(id: ElementId) =
    this ?: Constants.ViewObjects.defaultSeekBar(id)

/**
 * Fills every ScoreListItem slot by taking the first sub-element that has the expected resource
 * type and the expected id. When none matches, the slot gets a default, so missing sub-elements
 * never cause a failure.
 */
fun Resource.StaticListItem.toScoreListItem(): ScoreListItem {
    // Sub-element ids are read into locals once and are used both as the match key and as the id
    // of any default.
    val subScoreImageId = ElementIds.SubScore.SubElementId.subScoreImage
    val subScoreHeaderTextId = ElementIds.SubScore.SubElementId.subScoreHeaderText
    val subScoreDescriptionTextId = ElementIds.SubScore.SubElementId.subScoreDescriptionText
    val subScoreSliderTitleId = ElementIds.SubScore.SubElementId.subScoreSliderTitle
    val sliderId = ElementIds.SubScore.SubElementId.slider
    val sliderSwitcherId = ElementIds.SubScore.SubElementId.sliderSwitcher
    val sliderLeftTextId = ElementIds.SubScore.SubElementId.sliderLeftText
    val sliderRightTextId = ElementIds.SubScore.SubElementId.sliderRightText
    val tipArrowUpId = ElementIds.SubScore.SubElementId.tipArrowUp
    val tipImageId = ElementIds.SubScore.SubElementId.tipImage
    val tipTextId = ElementIds.SubScore.SubElementId.tipText
    val separatorBarId = ElementIds.SubScore.SubElementId.separatorBar
    val scoreTitleTextId = ElementIds.SubScore.SubElementId.scoreTitleText
    val scoreSubTitleTextId = ElementIds.SubScore.SubElementId.scoreSubTitleText
    val sliderHeaderTextId = ElementIds.SubScore.SubElementId.sliderHeaderText
    val scoreOvalId = ElementIds.SubScore.SubElementId.scoreOval
    val scoreDescriptionTextId = ElementIds.SubScore.SubElementId.scoreDescriptionText
    val scoreValueId = ElementIds.SubScore.SubElementId.scoreText
    val scoreValueSwitcherId = ElementIds.SubScore.SubElementId.scoreTextSwitcher
    val contextualImageId = ElementIds.SubScore.SubElementId.contextualImage
    val backgroundBottomId = ElementIds.SubScore.SubElementId.bottomBackgroundView
    val backgroundTopId = ElementIds.SubScore.SubElementId.topBackgroundView
    val breakDownLabelId = ElementIds.SubScore.SubElementId.breakDownLabel
    val downArrowImageId = ElementIds.SubScore.SubElementId.downArrowImage
    val phoneUsageHeaderId = ElementIds.SubScore.SubElementId.phoneUsageHeader
    val handHeldImageId = ElementIds.SubScore.SubElementId.handHeldImage
    val phoneUseImageId = ElementIds.SubScore.SubElementId.phoneUseImage
    val focusedDrivingImageId = ElementIds.SubScore.SubElementId.focusedDrivingImage
    val phoneInHandTextId = ElementIds.SubScore.SubElementId.phoneInHandText
    val handHeldCallsTextId = ElementIds.SubScore.SubElementId.handHeldCallsText
    val focusedTimeTextId = ElementIds.SubScore.SubElementId.focusedTimeText
    val phoneInHandScoreId = ElementIds.SubScore.SubElementId.phoneInHandScore
    val handHeldCallsScoreId = ElementIds.SubScore.SubElementId.handHeldCallsScore
    val focusedTimeScoreId = ElementIds.SubScore.SubElementId.focusedTimeScore
    val percentTextId = ElementIds.SubScore.SubElementId.percentText
    val sliderAverageId = ElementIds.SubScore.SubElementId.sliderAverage
    // Arguments are positional and must follow the ScoreListItem constructor order. A sub-element
    // with a matching id but the wrong type is skipped by filterIsInstance and replaced by a
    // default.
    return ScoreListItem(
        id,
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == subScoreImageId }.toImageResource(
                subScoreImageId
            ),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == subScoreHeaderTextId }.toTextResource(
                subScoreHeaderTextId
            ),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == subScoreDescriptionTextId }
            .toTextResource(subScoreDescriptionTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == subScoreSliderTitleId }.toTextResource(
                subScoreSliderTitleId
            ),
        subElements.filterIsInstance<Resource.SeekBar>()
            .firstOrNull { resource -> resource.id == sliderId }.toSeekBarResource(sliderId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == sliderLeftTextId }
            .toTextResource(sliderLeftTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == sliderRightTextId }
            .toTextResource(sliderRightTextId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == tipImageId }.toImageResource(tipImageId),
        subElements.filterIsInstance<Resource.FormattedText>()
            .firstOrNull { resource -> resource.id == tipTextId }.toFormattedTextResource(
                tipTextId
            ),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == separatorBarId }.toShapeResource(
                separatorBarId
            ),
        backgroundColor,
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id === scoreTitleTextId }.toTextResource(
                scoreTitleTextId
            ),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == scoreSubTitleTextId }
            .toSwitcherResource(scoreSubTitleTextId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == scoreDescriptionTextId }
            .toSwitcherResource(scoreDescriptionTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == scoreValueId }
            .toTextResource(scoreValueId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == scoreValueSwitcherId }
            .toSwitcherResource(scoreValueSwitcherId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == sliderHeaderTextId }
            .toSwitcherResource(sliderHeaderTextId),
        subElements.filterIsInstance<Resource.Switcher>()
            .firstOrNull { resource -> resource.id == sliderSwitcherId }
            .toSwitcherResource(sliderSwitcherId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == contextualImageId }
            .toImageResource(contextualImageId),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == backgroundBottomId }.toShapeResource(
                backgroundBottomId
            ),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == backgroundTopId }.toShapeResource(
                backgroundTopId
            ),
        subElements.filterIsInstance<Resource.FormattedText>()
            .firstOrNull { resource -> resource.id == breakDownLabelId }
            .toFormattedTextResource(breakDownLabelId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == downArrowImageId }
            .toImageResource(downArrowImageId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == phoneUsageHeaderId }
            .toTextResource(phoneUsageHeaderId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == handHeldImageId }
            .toImageResource(handHeldImageId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == phoneUseImageId }
            .toImageResource(phoneUseImageId),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == focusedDrivingImageId }
            .toImageResource(focusedDrivingImageId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == phoneInHandTextId }
            .toTextResource(phoneInHandTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == handHeldCallsTextId }
            .toTextResource(handHeldCallsTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == focusedTimeTextId }
            .toTextResource(focusedTimeTextId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == phoneInHandScoreId }
            .toTextResource(phoneInHandScoreId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == handHeldCallsScoreId }
            .toTextResource(handHeldCallsScoreId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == focusedTimeScoreId }
            .toTextResource(focusedTimeScoreId),
        subElements.filterIsInstance<Resource.Text>()
            .firstOrNull { resource -> resource.id == percentTextId }.toTextResource(
                percentTextId
            ),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == scoreOvalId }
            .toImageResource(scoreOvalId),
        subElements.filterIsInstance<Resource.Shape>()
            .firstOrNull { resource -> resource.id == sliderAverageId }.toShapeResource(
                sliderAverageId
            ),
        subElements.filterIsInstance<Resource.Image>()
            .firstOrNull { resource -> resource.id == tipArrowUpId }.toImageResource(tipArrowUpId),
    )
}
