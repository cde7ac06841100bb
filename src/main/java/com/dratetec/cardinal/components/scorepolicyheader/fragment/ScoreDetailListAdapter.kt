/*
 * Renders a driving-score list in a RecyclerView, with one header row for the overall score and
 * one row for each sub-score. On each bind it reads the view model's score data and switcher state
 * and rounds the scores. It pushes them into the item's slider and switcher objects through the
 * view model, then binds the holder. Open hooks return neutral defaults here so that subclasses
 * can reshape values without rewriting the bind flow. Row layouts come from the override binding
 * table, keyed by view type.
 */
package com.dratetec.cardinal.components.scorepolicyheader.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.FloatRange
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dratetec.cardinal.components.profile.model.DriverScoreData
import com.dratetec.cardinal.components.profile.model.SubScore
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.SwitcherUtils

import kotlin.collections.firstOrNull
import kotlin.math.roundToInt

open class ScoreDetailListAdapter(protected val viewModel: DrivingScoreViewModel) :
    ListAdapter<ScoreListItem, SubScoreViewHolder>(SubScoreDiffCallBack.DIFF_CALLBACK) {

    /**
     * Ids are matched against item.id.toString(); only SCORE_ID selects the header row, and
     * DEFAULT_SCORE fills in a sub-score whose value is null.
     */
    companion object {
        const val SCORE_ID = "score"
        const val HARD_BRAKE_SCORE_ID = "hardBrakingSubscore"
        const val TIME_OF_DAY_SCORE_ID = "timeOfDaySubscore"
        const val ROAD_TYPE_SCORE_ID = "roadTypeSubscore"
        const val TOTAL_MILEAGE_SCORE_ID = "totalMileageSubscore"
        const val SPEEDING_SCORE_ID = "speedingSubscore"
        const val DISTRACTED_SCORE_ID = "distractedDrivingSubscore"
        const val ACCELERATION_SCORE_ID = "accelerationSubscore"
        const val DISTANCE_DRIVEN_SCORE_ID = "distanceDrivenSubscore"

        const val DEFAULT_SCORE = 0
        const val HEADER_VIEW_TYPE = 0
        const val SUB_VIEW = 1
    }

    /**
     * Rows keep their identity by id, and a row is redrawn only when ScoreListItem equality
     * reports changed contents.
     */
    private object SubScoreDiffCallBack : DiffUtil.ItemCallback<ScoreListItem>() {
        /**
         * Lazily hands back this same object so it can be passed to the ListAdapter constructor.
         */
        val DIFF_CALLBACK by lazy { SubScoreDiffCallBack }

        override fun areItemsTheSame(oldItem: ScoreListItem, newItem: ScoreListItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: ScoreListItem,
            newItem: ScoreListItem
        ): Boolean = oldItem == newItem
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // For example, an item with id "speedingSubscore" gets SUB_VIEW, while "score" gets
        // HEADER_VIEW_TYPE.
        return if (item.id.toString() == SCORE_ID) HEADER_VIEW_TYPE else SUB_VIEW
    }

    @FloatRange(from = 0.0, to = 100.0)
    open fun getAverageScore(scoreId: String): Float? {
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubScoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The binding factory is looked up from the overridable element table
        val function = OverrideManager.viewDataBindingTable[
            if (viewType == HEADER_VIEW_TYPE) "subScoreHeader" else "subScore"
        ] as (LayoutInflater, ViewGroup, Boolean) -> ViewDataBinding
        // attachToParent is false because RecyclerView attaches the returned view itself.
        val binding = function.invoke(inflater, parent, false)
        return SubScoreViewHolder(binding)
    }

    protected fun getSwitcherState(): ElementId {
        return viewModel.switcherState
    }

    protected fun getDriverScoreData(): DriverScoreData? {
        return viewModel.scoreData
    }

    override fun onBindViewHolder(holder: SubScoreViewHolder, position: Int) {
        val item = getItem(position)
        val driverScoreData = getDriverScoreData()
        val switcherState = getSwitcherState()

        // The id is converted to a string here because all score ids are compared as strings.
        val averageScore = getAverageScore(item.id.toString())

        // The header row takes the main-score path and every other row takes the sub-score path,
        // before the holder is bound with the updated item.
        if (item.id.toString() != SCORE_ID) {
            handleSubScoreUpdate(item, driverScoreData)
        } else {
            handleMainScoreUpdate(
                driverScoreData,
                item,
                switcherState,
            )
        }

        // The progress background is shown only on the distracted-driving row, and only once an
        // overall score exists.
        val shouldShowProgressBackground =
            (item.id.toString() == DISTRACTED_SCORE_ID) &&
                    (driverScoreData?.score != null)

        // The overall score is rounded to a whole number but kept as a Float, so 72.5 becomes
        // 73.0f and a missing score stays null.
        val score = driverScoreData?.score?.toDouble()?.roundToInt()?.toFloat()

        holder.bind(
            viewModel,
            item,
            shouldShowProgressBackground,
            score,
            averageScore
        )
        // Observers of the slider id are notified after binding so they pick up the values set
        // above.
        item.slider.id.notifyChange()
    }

    /**
     * Hook for the description switcher; by default the description follows the switcher state
     * unchanged.
     */
    open fun calculateDescriptionState(initialState: ElementId): ElementId {
        return initialState
    }

    /**
     * Hook applied only to non-null rounded scores before they reach the slider; the default
     * leaves them unchanged.
     */
    open fun manipulateSeekBarProgress(scoreId: String, value: Int): Int {
        return value
    }

    open fun handleSubScoreUpdate(
        subScoreListItem: ScoreListItem,
        scoreData: DriverScoreData?
    ) {
        // Ids not listed here leave the item untouched, and the total-mileage and distance-driven
        // rows both read the mileage sub-score.
        when (subScoreListItem.id.toString()) {
            HARD_BRAKE_SCORE_ID -> updateSubScore(subScoreListItem, scoreData?.subScores?.brake)

            TIME_OF_DAY_SCORE_ID -> updateSubScore(
                subScoreListItem,
                scoreData?.subScores?.highRiskDrivingTime
            )

            ROAD_TYPE_SCORE_ID -> updateSubScore(
                subScoreListItem,
                scoreData?.subScores?.HighRiskMiles
            )

            TOTAL_MILEAGE_SCORE_ID -> updateSubScore(subScoreListItem, scoreData?.subScores?.mileage)

            SPEEDING_SCORE_ID -> updateSubScore(subScoreListItem, scoreData?.subScores?.speeding)

            DISTRACTED_SCORE_ID -> {
                updateSubScore(subScoreListItem, scoreData?.subScores?.distraction)
                // Each phone-usage figure is rounded to text, so 8.6 shows as "9", and a missing
                // figure shows as an empty string.
                subScoreListItem.phoneInHandScore.value =
                    scoreData?.subScores?.nonCellPhoneUsage?.score?.toDouble()?.roundToInt()?.toString() ?: ""
                subScoreListItem.handHeldCallsScore.value =
                    scoreData?.subScores?.phoneCallInHand?.score?.toDouble()?.roundToInt()?.toString() ?: ""
                subScoreListItem.focusedTimeScore.value =
                    scoreData?.subScores?.nonDistracted?.score?.toDouble()?.roundToInt()?.toString() ?: ""
            }

            DISTANCE_DRIVEN_SCORE_ID -> updateSubScore(
                subScoreListItem,
                scoreData?.subScores?.mileage
            )
        }
    }

    protected fun updateSubScore(scoreListItem: ScoreListItem, subScore: SubScore?) {
        // A missing subScore passes null onward, while a subScore with a null score passes
        // DEFAULT_SCORE, which is 0.
        val value = subScore?.score?.toDouble()?.roundToInt() ?: DEFAULT_SCORE
        updateScoreValue(
            scoreListItem,
            scoreListItem.id.toString(),
            if (subScore != null) value else null,
        )
    }

    private fun updateScoreValue(scoreListItem: ScoreListItem, scoreId: String, value: Int?) {
        val seekBar = scoreListItem.slider
        val seekBarSwitcher = scoreListItem.scoreSliderSwitcher

        // A null value skips the hook and reaches both view-model updates as null.
        val finalValue =
            value?.let { manipulateSeekBarProgress(scoreId, it) }

        viewModel.updateSeekBar(seekBar, finalValue)
        viewModel.updateSeekBarSwitcher(seekBarSwitcher, finalValue)
    }

    open fun handleMainScoreUpdate(
        scoreData: DriverScoreData?,
        mainScoreListItem: ScoreListItem,
        switcherState: ElementId,
    ) {
        // This is null when there is no data or no overall score, which blanks the text and hides
        // the oval below.
        val roundedScore = scoreData?.score?.toDouble()?.roundToInt()

        updateScoreValue(mainScoreListItem, SCORE_ID, roundedScore)

        val text = mainScoreListItem.scoreText
        text.value = roundedScore?.toString() ?: ""

        val scoreTextSwitcher = mainScoreListItem.scoreTextSwitcher
        // The switcher state is set before updateScoreSwitcher, which then fills in the score text
        // for that state.
        scoreTextSwitcher.currentState = switcherState
        if (roundedScore != null) {
            viewModel.updateScoreSwitcher(scoreTextSwitcher, roundedScore.toString())
        }
        mainScoreListItem.scoreDescription.currentState = calculateDescriptionState(switcherState)
        mainScoreListItem.scoreSliderTitle.currentState = switcherState

        val switcher = mainScoreListItem.scoreSubTitle
        switcher.currentState = switcherState

        // While calculating, fill the estimated wait time into the subtitle text
        if (switcherState == SwitcherUtils.DrivingScoreCalculationState.calculating) {
            // Finds the subtitle state for the current id. If that state is formatted text whose
            // first value is a number, the wait estimate is written into it; any other shape is
            // skipped.
            switcher.states.firstOrNull { it.id == switcherState }
                ?.let { it as? Resource.FormattedText }
                ?.values?.firstOrNull()
                ?.let { it as? Resource.Number }
                ?.value = viewModel.waitTimeEstimation
        }

        // The score oval is visible only when an overall score is present.
        mainScoreListItem.scoreOval.visible = scoreData?.score != null
    }
}
