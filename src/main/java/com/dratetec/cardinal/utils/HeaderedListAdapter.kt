package com.dratetec.cardinal.utils

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.Adapter] that takes a diff util that is only aware of the data items.
 *
 * Offsets list updates by the header item count so that [RecyclerView] accounts for the
 * headers without needing to think about it.
 */
abstract class HeaderedListAdapter<ITEM, VIEWHOLDER: RecyclerView.ViewHolder>(
    private val headerItemCount: Int,
    private val callback: DiffUtil.ItemCallback<ITEM>
    ) : RecyclerView.Adapter<VIEWHOLDER>() {

    /**
     * Lazy so that `this` is handed to the callback only after the adapter is fully constructed.
     */
    private val helper : AsyncListDiffer<ITEM> by lazy {
        AsyncListDiffer(
            HeaderedListUpdateCallback(this, headerItemCount),
            AsyncDifferConfig.Builder(callback).build()
        )
    }

    fun getItem(position: Int): ITEM {
        // Header positions give a negative index here and throw. With 2 headers, position 5 reads
        // list index 3.
        return helper.currentList[position - headerItemCount]
    }

    // Always have at least header item count
    override fun getItemCount(): Int {
        // With 2 headers and an empty list this is 2, so the headers still show.
        return helper.currentList.size + headerItemCount
    }

    fun submitList(list: List<ITEM>) {
        // The diff is computed off the main thread; notifications arrive later through the offset
        // callback.
        helper.submitList(list)
    }

    private class HeaderedListUpdateCallback(
        private val adapter: RecyclerView.Adapter<*>,
        private val offset: Int
    ) : ListUpdateCallback {

        /**
         * Differ positions count only data items. With 2 headers, item 0 becomes adapter position
         * 2.
         */
        fun offsetPosition(originalPosition: Int) : Int {
            return originalPosition + offset
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(offsetPosition(position), count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(offsetPosition(position), count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            adapter.notifyItemMoved(offsetPosition(fromPosition), offsetPosition(toPosition))
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(offsetPosition(position), count)
        }
    }

}
