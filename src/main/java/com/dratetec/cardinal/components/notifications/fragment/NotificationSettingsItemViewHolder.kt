/*
 * Holds one notification settings row and fills its data-binding layout from the shared view model
 * and that row's item.
 */
package com.dratetec.cardinal.components.notifications.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel

class NotificationSettingsItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    private var notificationSettingsListItem: NotificationSettingsListItem? = null

    /**
     * Sets both layout variables, then runs executePendingBindings so the row shows the new item
     * at once instead of on the next frame, which matters when rows are recycled during scrolling.
     */
    fun bind(viewModel: NotificationsViewModel, notificationSettingsListItem: NotificationSettingsListItem) {
        this.notificationSettingsListItem = notificationSettingsListItem
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.notificationSettingsListItem, notificationSettingsListItem)
        binding.executePendingBindings()
    }
}
