/*
 * Row holder that binds a RelatedDriver and the shared scores view model into a data-binding
 * layout, and asks the view model to refresh that driver's last-updated state.
 */
package com.dratetec.cardinal.components.relatedDriverScores.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver

class RelatedDriverScoresItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: RelatedDriverScoresViewModel, relatedDriver: RelatedDriver) {
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.relatedDriverScore, relatedDriver)
        // This runs on every bind, so each time a row is recycled for a driver, that driver's
        // last-updated state is refreshed.
        viewModel.bindLastUpdatedState(relatedDriver)
        // Applies the new variables immediately, so a recycled row does not briefly show the
        // previous driver's data.
        binding.executePendingBindings()
    }
}
