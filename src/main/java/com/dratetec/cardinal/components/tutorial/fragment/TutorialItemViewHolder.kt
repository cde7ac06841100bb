/*
 * Holds the data binding for one tutorial page. bind sets the view model and item variables and
 * then runs the pending bindings at once, so a recycled view shows the new item before it is
 * drawn. Clicks anywhere on the page are passed to the view model with the item's id.
 */
package com.dratetec.cardinal.components.tutorial.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.tutorial.model.TutorialItem
import com.dratetec.cardinal.components.tutorial.viewmodel.TutorialViewModel
import com.dratetec.cardinal.constants.ElementId

class TutorialItemViewHolder(
    private val binding: ViewDataBinding
) : RecyclerView.ViewHolder(binding.root) {
    private lateinit var tutorialItem: TutorialItem

    fun bind(viewModel: TutorialViewModel, tutorialItem: TutorialItem) {
        this.tutorialItem = tutorialItem
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.tutorialItem, tutorialItem)
        binding.executePendingBindings()

        // The listener is replaced on every bind, so a recycled holder always reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            viewModel.performButtonClick(tutorialItem.id)
        }
    }

    /**
     * Throws if called before bind, because tutorialItem is lateinit.
     */
    fun tutorialItemId(): ElementId = this.tutorialItem.id
}
