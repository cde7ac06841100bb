/*
 * Feeds tutorial pages into the ViewPager2. Every holder is inflated with the binding stored under
 * the fixed key "tutorialViewHolder", whatever the view type. Each holder is then bound to the
 * item at its position and the shared view model. When a new list is submitted, the diff callback
 * decides which pages to keep, move or redraw.
 */
package com.dratetec.cardinal.components.tutorial.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tutorial.model.TutorialItem
import com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class TutorialListAdapter(
    private val viewModel: TutorialViewModel,
    private val component: Component
) : ListAdapter<TutorialItem, TutorialItemViewHolder>(TutorialDiffCallback.DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TutorialItemViewHolder {
        val binding = (OverrideManager.viewDataBindingTable.get("tutorialViewHolder")).invoke(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TutorialItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TutorialItemViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    private object TutorialDiffCallback : DiffUtil.ItemCallback<TutorialItem>() {
        /**
         * Lazily returns the object itself, so the constructor can pass the callback by this name.
         */
        val DIFF_CALLBACK by lazy { TutorialDiffCallback }
        /**
         * Items with the same id count as the same page, even if their content changed.
         */
        override fun areItemsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean = oldItem.id == newItem.id
        /**
         * Items compared unequal by == are redrawn.
         */
        override fun areContentsTheSame(oldItem: TutorialItem, newItem: TutorialItem): Boolean = oldItem == newItem
    }
}
