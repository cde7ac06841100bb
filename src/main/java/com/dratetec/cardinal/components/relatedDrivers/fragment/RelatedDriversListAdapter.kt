/*
 * Feeds related drivers into the RecyclerView and diffs each submitted list, and answers whether
 * any shown driver can have a phone added or edited. Rows are inflated from an OverrideManager
 * binding entry and bound with the shared view model.
 */
package com.dratetec.cardinal.components.relatedDrivers.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.components.relatedDrivers.viewmodel.RelatedDriversViewModel
import com.dratetec.cardinal.core.managers.ui.OverrideManager

open class RelatedDriversListAdapter(private val viewModel: RelatedDriversViewModel) :
    ListAdapter<RelatedDriver, RelatedDriversItemViewHolder>(RelatedDriverDiffCallback.DIFF_CALLBACK) {

    fun anyCanAdd(): Boolean {
        // Both checks walk the list the adapter has already applied; an empty adapter gives false.
        val list = (0 until itemCount).map { position -> getItem(position) }
        return list.any { it.canAddPhone() }
    }

    fun anyCanAddOrEdit(): Boolean {
        val list = (0 until itemCount).map { position -> getItem(position) }
        return list.any { it.canAddPhone() || it.canEditPhone() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedDriversItemViewHolder {
        val itemInflater = LayoutInflater.from(parent.context)
        // Uses a fixed key, so the cast fails at runtime if the table has no such entry.
        val bindingInflater = OverrideManager.viewDataBindingTable["relatedDriverInvitationViewHolder"]
                as (LayoutInflater, ViewGroup?, Boolean) -> ViewDataBinding
        return RelatedDriversItemViewHolder(bindingInflater.invoke(itemInflater,parent,false))
    }

    override fun onBindViewHolder(holder: RelatedDriversItemViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    private object RelatedDriverDiffCallback : DiffUtil.ItemCallback<RelatedDriver>() {
        val DIFF_CALLBACK: RelatedDriverDiffCallback by lazy { RelatedDriverDiffCallback }

        override fun areItemsTheSame(oldItem: RelatedDriver, newItem: RelatedDriver): Boolean {
            // Matching by id alone means a driver copied with pending = true is treated as the
            // same item, while the equality check below sees it as changed and rebinds only that
            // row.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: RelatedDriver, newItem: RelatedDriver): Boolean {
            return oldItem == newItem
        }
    }
}
