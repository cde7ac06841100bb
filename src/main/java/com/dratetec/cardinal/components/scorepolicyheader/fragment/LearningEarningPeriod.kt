/*
 * Sealed pair of period states, each deciding which info dialog to show. The learning state shows
 * nothing, while the earning state shows the learning-period-complete dialog under the caller's
 * fragment manager and tag.
 */
package com.dratetec.cardinal.components.scorepolicyheader.fragment

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.dratetec.cardinal.components.R

sealed class LearningEarningPeriod {

    object LearningPeriod: LearningEarningPeriod() {
        /**
         * Does nothing, so callers can call showInfoDialog on either state without checking which
         * one they hold.
         */
        override fun showInfoDialog(context: Context, fragmentManager: FragmentManager, tag: String) {

        }
    }

    object EarningPeriod: LearningEarningPeriod() {

        override fun showInfoDialog(context: Context, fragmentManager: FragmentManager, tag: String) {
            InfoDialogFragment.newInstance(
                R.layout.learning_period_complete_dialog,
                R.id.learningPeriodCompleteInfoDialogDoneButton,
                R.id.learningPeriodCompleteInfoDialogCloseIcon
            ).show(fragmentManager, tag)
        }

    }

    abstract fun showInfoDialog(context: Context, fragmentManager: FragmentManager, tag: String)

}
