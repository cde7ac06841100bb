/*
 * Shows DriverReport items in a RecyclerView, binding each row through data binding and passing
 * row taps to a ReportsClickerListener. As a ListAdapter, it diffs each submitted list with the
 * nested item callback. Rows count as the same item when their report ids match, and they are
 * rebound only when the reports are not equal. Every row uses one view type, which is the list
 * item layout's resource id.
 */
package com.dratetec.cardinal.components.reports.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.databinding.ListItemReportBinding
import com.dratetec.cardinal.components.reports.model.DriverReport

class ReportsAdapter(private val reportClickListener: ReportsClickerListener) :
	ListAdapter<DriverReport, ReportsAdapter.ReportViewHolder>(ReportListItemDiffCallback.DIFF_CALLBACK) {

	interface ReportsClickerListener {
		fun onReportClicked(report: DriverReport)
	}

	override fun getItemViewType(position: Int): Int {
		// Because the view type is the layout resource id, onCreateViewHolder can inflate viewType
		// directly as the layout.
		return DEFAULT_VIEW_TYPE
	}

	override fun onBindViewHolder(viewHolder: ReportViewHolder, position: Int) {
		getItem(position).let {
			viewHolder.bind(it)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
		val binding: ListItemReportBinding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context), viewType, parent, false
		)
		return ReportViewHolder(binding, reportClickListener)
	}

	companion object {
		private val DEFAULT_VIEW_TYPE = R.layout.list_item_report
	}

	@Suppress("EmptyClassBlock")
	private object ReportListItemDiffCallback : DiffUtil.ItemCallback<DriverReport>() {
		/**
		 * DIFF_CALLBACK resolves to this same object; lazy only defers handing out the reference.
		 */
		val DIFF_CALLBACK by lazy { ReportListItemDiffCallback }
		override fun areItemsTheSame(oldItem: DriverReport, newItem: DriverReport): Boolean =
			oldItem.id == newItem.id

		override fun areContentsTheSame(oldItem: DriverReport, newItem: DriverReport): Boolean =
			oldItem == newItem
	}

	class ReportViewHolder(
		private val binding: ListItemReportBinding,
		val listener: ReportsClickerListener
	) : RecyclerView.ViewHolder(binding.root) {
		fun bind(item: DriverReport) {
			// The click listener is reset on every bind so a recycled view reports the item it now
			// shows, not an earlier one.
			itemView.setOnClickListener { listener.onReportClicked(item) }
			with(binding) {
				report = item
				// Applies the new report immediately instead of at the next frame, so a reused row
				// does not briefly show the previous report.
				executePendingBindings()
			}
		}
	}
}
