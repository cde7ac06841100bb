package com.valdavik.mobile.android.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.widget.AdapterView
import com.google.android.flexbox.FlexboxLayout
import com.dratetec.client.shared.ui.adapter.BaseListAdapter

class FlexboxAdapterLayout @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    var adapter: BaseListAdapter<*>? = null
        set(value) {
            // Detach from the old adapter first, so its later changes no longer rebuild this
            // layout.
            field?.unregisterDataSetObserver(dataSetObserver)
            field = value
            field?.registerDataSetObserver(dataSetObserver)

            // Rebuild now, so the children match the new adapter without waiting for a change
            // notification.
            syncDataFromAdapter()
        }

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    val count: Int
        get() = adapter?.count ?: 0

    /**
     * The observer used to update the AdapterLayout when the list is modified.
     */
    private val dataSetObserver: DataSetObserver = object : DataSetObserver() {
        // Both notifications discard and recreate every child view.
        override fun onChanged() {
            syncDataFromAdapter()
            super.onChanged()
        }

        override fun onInvalidated() {
            syncDataFromAdapter()
            super.onInvalidated()
        }
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    private fun syncDataFromAdapter() {
        // Remove all child views
        removeAllViews()

        adapter?.let { adapter ->
            // Iterate the list of items from the adapter, getting views
            // from it and adding them to this layout
            for (i in 0 until count) {
                // No view is recycled, because removeAllViews already dropped the old children.
                val view =  adapter.getView(i, null, this)
                // Disabled items get no click listener, so taps on them are ignored.
                if (adapter.isEnabled(i)) {
                    val id = adapter.getItemId(i)
                    // The id is captured at rebuild time and the parent is passed as null.
                    view.setOnClickListener { onItemClickListener?.onItemClick(null, it, i, id) }
                }

                // Add the view to the layout
                addView(view)
            }
        }

    }
}
