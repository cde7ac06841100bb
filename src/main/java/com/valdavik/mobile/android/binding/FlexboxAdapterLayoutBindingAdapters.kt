/*
 * Data-binding adapter for the "items" attribute that passes the list, null included, to the
 * layout's adapter when that adapter is a BaseListAdapter, and otherwise does nothing.
 */
package com.valdavik.mobile.android.binding

import androidx.databinding.BindingAdapter

import com.valdavik.mobile.android.widget.FlexboxAdapterLayout
import com.dratetec.client.shared.ui.adapter.BaseListAdapter

@Suppress("unused")
@BindingAdapter("items")
fun <T> FlexboxAdapterLayout.bindItems(items: List<T>?) {
    (adapter as? BaseListAdapter<T>)?.swapItems(items)
}
