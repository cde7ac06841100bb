/*
 * Binds one settings row to its generated layout binding and sends a tap anywhere on the row to
 * the view model, carrying that row's id.
 */
package com.dratetec.cardinal.components.settings.fragment

import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.components.databinding.SettingsItemViewHolderBinding
import com.dratetec.cardinal.components.settings.model.SettingsListItem
import com.dratetec.cardinal.components.settings.viewmodel.SettingsViewModel

class SettingsItemViewHolder(private val binding: SettingsItemViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: SettingsViewModel, settingsListItem: SettingsListItem) {
        binding.viewModel = viewModel
        binding.settingsListItem = settingsListItem
        // Runs the pending binding now rather than at the next frame, so a recycled holder never
        // shows the previous item's data for a frame.
        binding.executePendingBindings()
        binding.root.setOnClickListener { viewModel.performButtonClick(settingsListItem.id) }
    }
}
