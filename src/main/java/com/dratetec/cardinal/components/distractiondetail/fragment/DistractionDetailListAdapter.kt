/*
 * Feeds distraction detail items into a RecyclerView, diffing rows by id and by full equality. On
 * bind, the item with id "distractionDetail" is filled in place from the view model's current
 * data. It gets its last-updated date clamped to at most seven days back, three rounded usage
 * figures and an optional tip. Every item is then passed with the view model to the view holder.
 */
package com.dratetec.cardinal.components.distractiondetail.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.dratetec.cardinal.components.distractiondetail.model.DistractionDetailListItem
import com.dratetec.cardinal.components.distractiondetail.viewmodel.DistractionDetailViewModel
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.ui.OverrideManager
import com.dratetec.cardinal.utils.DateUtils

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class DistractionDetailListAdapter(private val viewModel: DistractionDetailViewModel) :
    ListAdapter<DistractionDetailListItem, DistractionDetailViewHolder>(DistractionDetailDiffCallBack.DIFF_CALLBACK) {

    private object DistractionDetailDiffCallBack : DiffUtil.ItemCallback<DistractionDetailListItem>() {
        val DIFF_CALLBACK: DistractionDetailDiffCallBack
                by lazy { DistractionDetailDiffCallBack }

        /**
         * Rows with equal ids count as the same row, so a changed item with an unchanged id is
         * updated rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: DistractionDetailListItem,
            newItem: DistractionDetailListItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * Relies on DistractionDetailListItem's equals; the lint warning about that is suppressed.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: DistractionDetailListItem, newItem: DistractionDetailListItem
        ): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: DistractionDetailViewHolder, position: Int) {
        val item = getItem(position)

        val distractionDetailData = viewModel.distractionDetailData
        // Only this item gets live values, and they are written into the submitted item itself on
        // every bind.
        if (item.id.toString() == "distractionDetail") {
            val presentDate = item.subHeaderText.values.firstOrNull { it.id == ElementId("lastUpdatedDate") }
            val cutOff = DateUtils.getDaysAgo(7)
            // registrationTime is in seconds; missing data gives epoch 0, which is always before
            // the cut-off, so the cut-off date is shown.
            val itemDate = Date(
                TimeUnit.SECONDS.toMillis(distractionDetailData?.registrationTime?.toLong() ?: 0L)
            )
            val minimumTime = Calendar.getInstance()
            // Never show a date older than the seven-day cut-off
            minimumTime.time = if (cutOff > itemDate) cutOff else itemDate
            (presentDate as? Resource.Date)?.value = (minimumTime.timeInMillis / 1000).toString()
            // Rounded to whole numbers, so 12.6 shows "13"; missing data shows "0".
            item.focusedTimeValue.value =
                distractionDetailData?.focusedTime?.toDouble()?.roundToInt()?.toString() ?: "0"
            item.phoneInHandValue.value =
                distractionDetailData?.nonCallPhoneUsage?.toDouble()?.roundToInt()?.toString() ?: "0"
            item.handHeldValue.value =
                distractionDetailData?.phoneCallInHand?.toDouble()?.roundToInt()?.toString() ?: "0"
            val tipValue = viewModel.tipValue
            item.tipText.value = viewModel.tipValue ?: ""
            // With no tip, the text is emptied and the tip shape is hidden.
            item.tipShape.visible = tipValue != null
        }
        holder.bind(viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DistractionDetailViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Throws if nothing is registered under "distractionDetailViewHolder"; viewType is
        // ignored, so every row uses this one layout.
        val binding = OverrideManager.viewDataBindingTable["distractionDetailViewHolder"]!!.invoke(
            layoutInflater, parent, false
        )
        return DistractionDetailViewHolder(binding)
    }
}
