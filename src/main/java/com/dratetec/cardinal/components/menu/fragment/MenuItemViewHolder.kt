/*
 * Binds one menu row by setting the viewModel and menuItem binding variables. Clicking the row
 * forwards the item id to performButtonClick. The last bound item is kept so that menuItemId can
 * report which entry the row shows.
 */
package com.dratetec.cardinal.components.menu.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.menu.model.MenuItem
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel
import com.dratetec.cardinal.constants.ElementId

class MenuItemViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

    private lateinit var menuItem: MenuItem

    fun bind(viewModel: MenuViewModel, menuItem: MenuItem) {
        this.menuItem = menuItem
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.menuItem, menuItem)
        // Applies the bindings at once rather than on the next frame, so a recycled row never
        // shows the previous item's data.
        binding.executePendingBindings()

        // The listener is replaced on each bind and captures the item just bound.
        binding.root.setOnClickListener {
            viewModel.performButtonClick(menuItem.id)
        }

    }

    /**
     * Throws if called before the first bind, since menuItem is lateinit.
     */
    fun menuItemId(): ElementId = this.menuItem.id
}
