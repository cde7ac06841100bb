/*
 * Shows the "more" menu as a RecyclerView list of header, menu and version cells, each bound
 * through data binding to the shared MenuMoreViewModel and its MenuItem. The cell type's ordinal
 * travels as the view type from getItemViewType to onCreateViewHolder, which picks the matching
 * layout. DiffUtil matches items by id when a new list is submitted. Every tap on a cell goes to
 * performButtonClick with that item's id.
 */
package com.valdavik.mobile.android.components.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.BR
import com.valdavik.mobile.android.R
import com.valdavik.mobile.android.components.menu.model.CellType
import com.valdavik.mobile.android.components.menu.model.MenuItem
import com.valdavik.mobile.android.components.menu.viewmodel.MenuMoreViewModel

class MenuMoreListAdapter(private val viewModel: MenuMoreViewModel) : ListAdapter<MenuItem, MenuMoreListAdapter.ViewHolder>(DiffCallback.DIFF_CALLBACK) {

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids come from the hash of the item's elementId, so an item keeps the same id across
     * list updates as long as its elementId is unchanged.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.elementId.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType: the ordinal returned there is used as an index back into
        // CellType.values() to recover the type and choose its layout.
        val type = CellType.values()[viewType]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                when (type) {
                    CellType.HEADER -> R.layout.menu_more_header_view
                    CellType.MENU -> R.layout.menu_more_item_view
                    CellType.VERSION -> R.layout.menu_more_version_view
                },
                parent, false)
        return ViewHolder(binding)
    }

    private object DiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        /**
         * DIFF_CALLBACK just yields this same object. areItemsTheSame decides identity by id,
         * while areContentsTheSame uses full equality to decide whether a matched item must be
         * rebound.
         */
        val DIFF_CALLBACK by lazy { DiffCallback }

        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean {
            return oldItem == newItem
        }
    }

    class ViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: MenuMoreViewModel, menuItem: MenuItem) {
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.menuItem, menuItem)
            // Pending bindings run at once, so a recycled view shows this item's data before it is
            // laid out.
            binding.executePendingBindings()
            (binding.root as ViewGroup).setOnClickListener { viewModel.performButtonClick(menuItem.id) }
            // Direct children get the same listener, so a tap on a child that handles clicks
            // itself still reaches performButtonClick. Deeper descendants are not covered.
            for (i in 0 until (binding.root as ViewGroup).childCount) {
                (binding.root as ViewGroup).getChildAt(i).setOnClickListener { viewModel.performButtonClick(menuItem.id) }
            }
        }
    }
}
