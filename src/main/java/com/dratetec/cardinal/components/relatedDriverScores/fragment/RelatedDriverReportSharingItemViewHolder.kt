/*
 * Row holder that binds the shared scores view model into a data-binding layout for the report
 * sharing row.
 */
package com.dratetec.cardinal.components.relatedDriverScores.fragment

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel
import com.dratetec.cardinal.utils.BindingViewHolder

class RelatedDriverReportSharingItemViewHolder(private val binding: ViewDataBinding) : BindingViewHolder(binding.root) {
    fun bind(viewModel: RelatedDriverScoresViewModel) {
        // The holder acts as the binding's lifecycle owner, so LiveData used by the layout updates
        // while the row is active.
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
    }
}
