/*
 * Feeds a RecyclerView with one report-sharing row at position 0 and related driver rows at every
 * later position. For each view type, a component key looks up a binding factory in
 * OverrideManager's table, and the inflated binding is wrapped in the matching holder. Binding
 * picks its work by holder class: the header holder gets only the view model, while driver holders
 * also get the item at that position. Attach and detach events are passed on to holders that are
 * BindingViewHolder instances.
 */
package com.dratetec.cardinal.components.relatedDriverScores.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.relatedDriverScores.viewmodel.RelatedDriverScoresViewModel
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriver
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.BindingViewHolder
import com.dratetec.cardinal.utils.HeaderedListAdapter

class RelatedDriverScoresListAdapter(private val viewModel: RelatedDriverScoresViewModel) :
    HeaderedListAdapter<RelatedDriver, RecyclerView.ViewHolder>(1, RelatedDriverScoresDiffCallback.DIFF_CALLBACK) {

    companion object {
        private const val TYPE_REPORT_SHARING = 0
        private const val TYPE_DRIVER = 1
    }

    // The first position holds the report sharing header, all others are drivers
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_REPORT_SHARING
            else -> TYPE_DRIVER
        }
    }

    /**
     * Maps a view type to its OverrideManager key; any unknown type falls back to the driver key.
     */
    private fun component(type: Int): String = when (type) {
        TYPE_REPORT_SHARING -> "relatedDriverReportSharing"
        TYPE_DRIVER -> "relatedDriverScoresViewHolder"
        else -> "relatedDriverScoresViewHolder"
    }

    private fun holder(type: Int, binding: ViewDataBinding): RecyclerView.ViewHolder = when (type) {
        TYPE_REPORT_SHARING -> RelatedDriverReportSharingItemViewHolder(binding)
        TYPE_DRIVER -> RelatedDriverScoresItemViewHolder(binding)
        else -> RelatedDriverScoresItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, not on the view type, so a holder from holder() always
        // reaches a matching branch.
        when (holder) {
            is RelatedDriverReportSharingItemViewHolder -> holder.bind(viewModel)
            is RelatedDriverScoresItemViewHolder -> holder.bind(viewModel, getItem(position))
            else -> throw UnsupportedOperationException("$holder is not supported in this adapter.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val component = component(viewType)
        // The !! throws NullPointerException if no factory is registered under the key, so both
        // keys must be in the table before the first row is created.
        val binding =
            OverrideManager.viewDataBindingTable[component]!!(
                layoutInflater,
                parent,
                false
            )
        return holder(viewType, binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Holders that are not BindingViewHolder receive no attach or detach callback.
        if (holder is BindingViewHolder) {
            holder.onAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is BindingViewHolder) {
            holder.onDetach()
        }
    }

    private object RelatedDriverScoresDiffCallback : DiffUtil.ItemCallback<RelatedDriver>() {
        /**
         * Exposes the singleton itself, so the adapter always gets this one callback instance.
         */
        val DIFF_CALLBACK: RelatedDriverScoresDiffCallback by lazy { RelatedDriverScoresDiffCallback }

        /**
         * Rows with the same id count as the same item, so DiffUtil can detect moves, and a change
         * in any other field makes areContentsTheSame false so the row is rebound.
         */
        override fun areItemsTheSame(oldItem: RelatedDriver, newItem: RelatedDriver) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: RelatedDriver, newItem: RelatedDriver) = oldItem == newItem
    }
}
