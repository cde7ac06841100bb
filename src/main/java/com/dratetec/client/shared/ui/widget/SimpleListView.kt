/*
 * Lays out every adapter row as a child of a vertical LinearLayout instead of a scrolling list,
 * rebuilding all child views whenever the adapter reports a change. setAdapter moves the observer
 * from the old adapter to the new one and syncs at once. syncDataFromAdapter asks the adapter for
 * each row view and wires clicks on enabled rows to the item click listener.
 */
package com.dratetec.client.shared.ui.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout

import com.dratetec.client.shared.ui.adapter.BaseListAdapter

/**
 * Emulation of the ListView implementing same surface
 */
class SimpleListView @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

  private val dataSetObserver: DataSetObserver = object : DataSetObserver() {

    override fun onChanged() {
      syncDataFromAdapter()

      super.onChanged()
    }

    override fun onInvalidated() {
      syncDataFromAdapter()

      super.onInvalidated()
    }
  }

  private var adapter: BaseListAdapter<*>? = null

  private var onItemClickListener: AdapterView.OnItemClickListener? = null

  init {
    orientation = LinearLayout.VERTICAL
  }

  private fun syncDataFromAdapter() {
    // The children are cleared before the null check, so a null adapter leaves the layout empty.
    removeAllViews()

    val adapter = adapter ?: return

    for (position in 0 until getCount()) {
      val view = adapter.getView(position, null, this)

      if (adapter.isEnabled(position)) {
        val id = adapter.getItemId(position)
        val idx = position

        // The position and id are captured per row, and the listener receives null in place of the
        // parent AdapterView.
        view.setOnClickListener {
          onItemClickListener?.onItemClick(null, it, idx, id)
        }
      }

      addView(view)
    }
  }

  fun getAdapter(): BaseListAdapter<*>? = adapter

  fun getCount() = adapter?.getCount() ?: 0

  fun getItemAtPosition(position: Int) = adapter?.getItem(position)

  fun setAdapter(adapter: BaseListAdapter<*>?) {
    this.adapter?.unregisterDataSetObserver(dataSetObserver)

    this.adapter = adapter

    this.adapter?.registerDataSetObserver(dataSetObserver)

    syncDataFromAdapter()
  }

  fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
    this.onItemClickListener = onItemClickListener
  }
}
