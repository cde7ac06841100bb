/*
 * Supplies a RecyclerView with MenuItem rows and compares each newly submitted list with the old
 * one. onCreateViewHolder picks a binding factory from OverrideManager's table based on the
 * component's tag. onBindViewHolder passes the shared view model and the row's item to the holder.
 */
package com.dratetec.cardinal.components.menu.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dratetec.cardinal.components.menu.model.MenuItem
import com.dratetec.cardinal.components.menu.viewmodel.MenuViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class MenuListAdapter(private val viewModel: MenuViewModel, private val component: Component) :
    ListAdapter<MenuItem, MenuItemViewHolder>(MenuDiffCallback.DIFF_CALLBACK) {

    override fun onBindViewHolder(holder : MenuItemViewHolder, position : Int) {
        // The holder gets the same view model for every row, together with the item at this
        // position in the current list.
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : MenuItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // The legal menu uses its own item binding; every other menu uses the default one.
        val dataBindTable = when (component.componentTag) {
            "legalMenu" -> {
                // Each table entry is cast to a factory taking inflater, parent and an attach
                // flag, which matches the generated binding's inflate signature.
                OverrideManager.viewDataBindingTable["legalViewHolder"] as Function3<LayoutInflater, ViewGroup, Boolean, ViewDataBinding>
            }
            else -> OverrideManager.viewDataBindingTable["menuViewHolder"] as Function3<LayoutInflater, ViewGroup, Boolean, ViewDataBinding>
        }

        // Passing false keeps the new view detached, because RecyclerView attaches item views
        // itself.
        return MenuItemViewHolder(dataBindTable(inflater,parent,false))
    }

    private object MenuDiffCallback : DiffUtil.ItemCallback<MenuItem>() {

        val DIFF_CALLBACK: MenuDiffCallback by lazy { MenuDiffCallback }

        override fun areItemsTheSame(oldItem : MenuItem, newItem : MenuItem) : Boolean {
            // Rows match on id alone, so an item whose other fields change is treated as an update
            // to the same row rather than a removal and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem : MenuItem, newItem : MenuItem) : Boolean {
            // Data class equality compares every constructor property, so a change to badgeCount
            // alone still rebinds the row.
            return oldItem == newItem
        }
    }
}
