package com.dratetec.cardinal.components.scorepolicyheader.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.scorepolicyheader.model.ScoreListItem
import com.dratetec.cardinal.components.scorepolicyheader.viewmodel.DrivingScoreViewModel

/**
 * The basic ViewHolder containing the common data binding attributes for sub score items
 *
 * @param binding binding for the ViewHolder
 */
open class SubScoreViewHolder(protected val binding: ViewDataBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    /**
     * @param viewModel view model of the current view
     */
    fun bind(
        viewModel: DrivingScoreViewModel, scoreListItem: ScoreListItem,
        showPhoneUsage : Boolean?, score: Float?, averageScore: Float?
    ) {
        // Each BR id must be a variable declared in the bound layout; setVariable returns false
        // for others and that result is ignored here.
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.scoreListItem, scoreListItem)
        // A null flag is passed to the layout as false.
        binding.setVariable(BR.phoneUsageVisibility, showPhoneUsage ?: false)
        binding.setVariable(BR.score, score)
        binding.setVariable(BR.averageScore, averageScore)

        // Applies the pending bindings immediately
        binding.executePendingBindings()
    }
}
