/*
 * Feeds a list of notification settings items to a RecyclerView and diffs each submitted list so
 * only changed rows rebind. Rows are built from a binding factory registered in OverrideManager
 * and are bound with the shared view model through NotificationSettingsItemViewHolder.
 */
package com.dratetec.cardinal.components.notifications.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dratetec.cardinal.components.notifications.model.NotificationSettingsListItem
import com.dratetec.cardinal.components.notifications.viewmodel.NotificationsViewModel
import com.dratetec.cardinal.core.managers.ui.OverrideManager

class NotificationSettingsListAdapter(private val viewModel: NotificationsViewModel)
    : ListAdapter<NotificationSettingsListItem, NotificationSettingsItemViewHolder>(NotificationSettingsDiffCallBack.DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: NotificationSettingsItemViewHolder, position: Int) {
        val noticationSettingsListItem = getItem(position)
        holder.bind(viewModel, noticationSettingsListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSettingsItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // The factory is looked up under the fixed key "notificationViewHolder" and cast without a
        // check, so the table must hold a function of exactly this shape under that key.
        val viewBinding = OverrideManager.viewDataBindingTable["notificationViewHolder"] as (LayoutInflater, ViewGroup, Boolean) -> ViewDataBinding
        // Passing false leaves attaching the row to the RecyclerView, which adds it itself.
        val binding = viewBinding.invoke(layoutInflater, parent, false)
        return NotificationSettingsItemViewHolder(binding)
    }

    private object NotificationSettingsDiffCallBack : DiffUtil.ItemCallback<NotificationSettingsListItem>() {
        // Lazily resolves to this callback object itself
        val DIFF_CALLBACK: NotificationSettingsDiffCallBack by lazy { NotificationSettingsDiffCallBack }

        /**
         * Rows are matched by id and then compared with ==, so an item that keeps its id but
         * changes its fields is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: NotificationSettingsListItem, newItem: NotificationSettingsListItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: NotificationSettingsListItem, newItem: NotificationSettingsListItem): Boolean = oldItem == newItem
    }
}
