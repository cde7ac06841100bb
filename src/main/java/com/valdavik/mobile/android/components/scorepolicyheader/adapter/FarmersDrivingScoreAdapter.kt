package com.valdavik.mobile.android.components.scorepolicyheader.adapter

import com.dratetec.cardinal.components.scorepolicyheader.fragment.ScoreDetailListAdapter
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel
import kotlin.math.max

/**
 * Client specific implementation of a ScoreDetailListAdapter to allow for customization
 * of the SeekBar
 */
class FarmersDrivingScoreAdapter(viewModel: DrivingScoreViewModel)
  : ScoreDetailListAdapter(viewModel) {

  companion object {
    const val AVERAGE_TIME_OF_DAY_SCORE = 91.8f
    const val AVERAGE_HARD_BRAKE_SCORE_ID = 66.2f
    const val AVERAGE_SPEEDING_SCORE_ID = 53.2f
    const val AVERAGE_DISTRACTED_SCORE = 67.5f
    const val AVERAGE_DISTANCE_DRIVEN_SCORE_ID = 62.6f
  }

  /**
   * Given a special value, we want the UI to display a 1 on the seek bar
   *
   * i.e. a value of 0 will display 1, a value of 1 will display 1, a value of 2 will display 2
   */
  override fun manipulateSeekBarProgress(scoreId: String, value: Int): Int {
    // Any value below 1 is shown as 1 and larger values pass through unchanged. For example, -2
    // shows 1, 0 shows 1 and 7 shows 7. scoreId is ignored.
    return max(1, value)
  }

  override fun getAverageScore(scoreId: String): Float? {
    // Only these five subscore ids have a fixed average. Any other id returns null, so that score
    // gets no average.
    return when (scoreId) {
      "speedingSubscore" -> AVERAGE_SPEEDING_SCORE_ID
      "hardBrakingSubscore" -> AVERAGE_HARD_BRAKE_SCORE_ID
      "distractedDrivingSubscore" -> AVERAGE_DISTRACTED_SCORE
      "timeOfDaySubscore" -> AVERAGE_TIME_OF_DAY_SCORE
      "distanceDrivenSubscore" -> AVERAGE_DISTANCE_DRIVEN_SCORE_ID
      else -> return null
    }
  }
}
