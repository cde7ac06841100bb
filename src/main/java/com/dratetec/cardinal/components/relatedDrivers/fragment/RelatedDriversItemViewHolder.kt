/*
 * Holds one related-driver row, and bind puts the view model and driver into the layout's
 * viewModel and relatedDriver variables.
 */
package com.dratetec.cardinal.components.relatedDrivers.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel

class RelatedDriversItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: RelatedDriversViewModel, relatedDriver: RelatedDriver) {
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.relatedDriver, relatedDriver)
        // Applies the bindings at once, so the row shows this driver before RecyclerView measures
        // it.
        binding.executePendingBindings()
    }
}
