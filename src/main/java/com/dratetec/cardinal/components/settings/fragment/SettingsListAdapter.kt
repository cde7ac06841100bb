/*
 * Fills a RecyclerView with settings rows. Each holder gets a freshly inflated row layout and is
 * bound to the one shared view model and the item at its position. When a new list is submitted,
 * the diff callback treats rows with the same id as the same row, and redraws only the rows whose
 * fields changed.
 */
package com.dratetec.cardinal.components.settings.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dratetec.cardinal.components.databinding.SettingsItemViewHolderBinding
import com.dratetec.cardinal.components.settings.model.SettingsListItem
import com.dratetec.cardinal.components.settings.viewmodel.SettingsViewModel

class SettingsListAdapter(private val viewModel: SettingsViewModel) :
    ListAdapter<SettingsListItem, SettingsItemViewHolder>(SettingsDiffCallback.DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: SettingsItemViewHolder, position: Int) =
        holder.bind(viewModel, getItem(position))

    /**
     * The parent is passed only for layout params; attachToParent is false because RecyclerView
     * adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingsItemViewHolder(
        SettingsItemViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    object SettingsDiffCallback : DiffUtil.ItemCallback<SettingsListItem>() {
        override fun areItemsTheSame(oldItem: SettingsListItem, newItem: SettingsListItem): Boolean {
            // Matching on id lets a row whose text or image changed be updated in place rather
            // than removed and re-added.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SettingsListItem, newItem: SettingsListItem): Boolean {
            // Data class equality compares all four fields, so a change to the text, the image or
            // the background color triggers a rebind.
            return oldItem == newItem
        }

        // Yields this same object, so it is what the adapter passes to ListAdapter.
        val DIFF_CALLBACK: SettingsDiffCallback by lazy {
            SettingsDiffCallback
        }
    }
}
