/*
 * Shows the tutorial pages in a non-cancelable dialog sized to the screen. newInstance hands in
 * the view model. onCreate sets the theme and preferences, and onCreateView inflates the binding.
 * onViewCreated connects the pager adapter, page indicator, buttons and the view model's page
 * list. onResume sizes the window. Every dismissal, whether by finishing, skipping or the
 * self-dismiss of a recreated dialog, stores the finished flag in the default shared preferences.
 */
package com.valdavik.mobile.android.components.tutorial.fragment

import android.content.DialogInterface
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.valdavik.mobile.android.R
import com.valdavik.mobile.android.components.tutorial.adapter.TutorialPagesAdapter
import com.valdavik.mobile.android.components.tutorial.model.TutorialPage
import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.analytics.model.ScreenEvent
import com.dratetec.cardinal.utils.ignoreNulls
import com.dratetec.mobile.client.databinding.TutorialDialogFragmentBinding

class TutorialDialogFragment : DialogFragment() {

    private lateinit var viewDataBinding: TutorialDialogFragmentBinding

    private lateinit var viewModel: TutorialViewModel

    private lateinit var sharedPrefs: SharedPreferences

    private val analyticsManager = AnalyticsManager.instance

    companion object {
        /**
         * This preference is set to true on every dismissal.
         */
        const val KEY_TUTORIAL_TRANSITION_FINISHED = "user_transition_finished"
        fun newInstance(viewModel: TutorialViewModel) = TutorialDialogFragment().apply {
            // viewModel is held only in this field and not in the fragment arguments, so the
            // fragment must be created through newInstance; a recreated one dismisses itself.
            this.viewModel = viewModel
        }
    }

    // Sizes the dialog to 90% of the screen and centers it
    private fun setDialogSize() {
        // Runs from onResume, after the dialog and its window exist, which the non-null assertions
        // below rely on.
        val display = dialog?.window?.windowManager?.defaultDisplay
        val size = Point()
        display!!.getSize(size)
        // Example: a 1080 by 1920 screen gives a 972 by 1728 dialog.
        val width = (size.x * 0.9).toInt()
        val height = (size.y * 0.9).toInt()

        dialog?.window!!.setLayout(width, height)
        dialog?.window!!.setGravity(Gravity.CENTER)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // Back presses and outside touches cannot close the dialog, so only the two buttons
        // dismiss it.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.tutorial_dialog_fragment, container, false)
        return viewDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewDataBinding.unbind()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // apply writes asynchronously; the flag is queued before the base class finishes
        // dismissing.
        sharedPrefs.edit().putBoolean(KEY_TUTORIAL_TRANSITION_FINISHED, true).apply()
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        setDialogSize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has no view model, so it closes instead of showing.
        if (!::viewModel.isInitialized) return dismiss()
        // ViewPager does not call onPageSelected for the page shown first, so page one is reported
        // here.
        analyticsManager.track(ScreenEvent("TutorialPage1"))

        val tutorialPageAdapter = TutorialPagesAdapter(viewModel, this)
        viewDataBinding.pages.adapter = tutorialPageAdapter

        viewDataBinding.pages.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Analytics page names are one-based, so position 0 is reported as TutorialPage1.
                val indexOfLastPage = TutorialPage.values().size - 1
                analyticsManager.track(ScreenEvent("TutorialPage${position + 1}"))

                // With four pages: position 0 shows start, 1 and 2 show next, and 3 shows all set.
                // Position 0 is checked first, so a single page would show start.
                viewDataBinding.mainActionLabel.text = getString(when (position) {
                    0 -> R.string.tutorial_button_label_start
                    indexOfLastPage -> R.string.tutorial_button_label_all_set
                    else -> R.string.tutorial_button_label_next
                })
                viewDataBinding.skipAction.visibility = when (position) {
                    // INVISIBLE keeps the skip button's space in the layout while hiding it.
                    indexOfLastPage -> View.INVISIBLE
                    else -> View.VISIBLE
                }
            }
        })

        viewDataBinding.indicator.setViewPager(viewDataBinding.pages)
        // The indicator observes adapter data changes, so its dots follow later swapItems calls.
        tutorialPageAdapter.registerDataSetObserver(viewDataBinding.indicator.dataSetObserver)

        viewDataBinding.mainAction.setOnClickListener {
            analyticsManager.track(ClickEvent("gotItButton", buttonText = "gotItButton"))

            val nextPosition = viewDataBinding.pages.currentItem.inc()
            // The limit comes from the adapter's count, not the enum. Example: count 4 and current
            // item 3 give 4, so the dialog closes.
            if (nextPosition < tutorialPageAdapter.count) {
                viewDataBinding.pages.setCurrentItem(nextPosition, true)
            } else {
                dismiss()
            }
        }

        viewDataBinding.skipAction.setOnClickListener {
            analyticsManager.track(ClickEvent("skipButton", buttonText = "skipButton"))
            dismiss()
        }

        // The adapter stays empty until the first non-null list arrives. It is observed with the
        // fragment as lifecycle owner.
        viewModel.pages.ignoreNulls().observe(this) { tutorialPageAdapter.swapItems(it) }
    }

}
