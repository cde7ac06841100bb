/*
 * Builds one view per tutorial page for a pager, with the layout picked from the page enum. The
 * view type of a position is the ordinal of the page stored there. onCreateView turns that ordinal
 * back into the enum and inflates the matching binding. The start and trip tracker pages also
 * receive the shared view model. Every binding is tied to the given lifecycle owner, so its bound
 * values update while that owner is active.
 */
package com.valdavik.mobile.android.components.tutorial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.valdavik.mobile.android.components.tutorial.model.TutorialPage
import com.valdavik.mobile.android.components.tutorial.viewmodel.TutorialViewModel
import com.dratetec.client.shared.ui.adapter.BasePagerAdapter
import com.dratetec.mobile.client.databinding.ViewTutorialPageFocusedStreakBinding
import com.dratetec.mobile.client.databinding.ViewTutorialPageRewardsBinding
import com.dratetec.mobile.client.databinding.ViewTutorialPageStartBinding
import com.dratetec.mobile.client.databinding.ViewTutorialPageTrackerBinding

class TutorialPagesAdapter(
        private val tutorialViewModel: TutorialViewModel,
        private val viewLifecycleOwner: LifecycleOwner
) : BasePagerAdapter<ConstraintLayout, TutorialPage>() {

    /**
     * The ordinal keeps view types within the indices of TutorialPage.values(), which the lookup
     * in onCreateView depends on.
     */
    override fun getItemViewType(position: Int) = getItem(position).ordinal

    /**
     * Binding by position does nothing, since each page's content comes from its layout and view
     * model.
     */
    override fun onBindView(view: ConstraintLayout, position: Int) = Unit

    override fun onCreateView(container: ViewGroup, viewType: Int): ConstraintLayout =
            LayoutInflater.from(container.context).run {
                when (TutorialPage.values()[viewType]) {

                    // 31 is the generated binding id of the page's view model variable
                    TutorialPage.START -> ViewTutorialPageStartBinding.inflate(this, container, false).apply {
                        setVariable(31, tutorialViewModel)
                    }

                    TutorialPage.TRIP_TRACKER -> ViewTutorialPageTrackerBinding.inflate(this, container, false).apply {
                        setVariable(31, tutorialViewModel)
                    }

                    // These two pages get no view model variable, so their layouts show only
                    // static content.
                    TutorialPage.FOCUSED_STREAK -> ViewTutorialPageFocusedStreakBinding.inflate(this, container, false)

                    TutorialPage.REWARDS -> ViewTutorialPageRewardsBinding.inflate(this, container, false)

                }
            }.run {
                setLifecycleOwner(viewLifecycleOwner)
                // Each of the four page layouts must have a ConstraintLayout root, or this cast
                // throws.
                root as ConstraintLayout
            }

}
