/*
 * Binds one list row by setting the view model and the item as data binding variables, then
 * applying them at once.
 */
package com.dratetec.cardinal.components.distractiondetail.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem
import com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel

class DistractionDetailViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: DistractionDetailViewModel, distractionDetailListItem: DistractionDetailListItem) {
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.distractionDetailListItem, distractionDetailListItem)
        // Applies the new values now rather than on the next frame, so a recycled row does not
        // briefly show old data.
        binding.executePendingBindings()
    }
}
