/*
 * Lets a layout push an `items` list into a `SimpleListView` through its adapter.
 */
package com.dratetec.client.shared.binding

import androidx.databinding.BindingAdapter

import com.dratetec.client.shared.ui.adapter.BaseListAdapter
import com.dratetec.client.shared.ui.widget.SimpleListView

/**
 * Type erasure means the cast checks only for `BaseListAdapter`. Any other adapter makes this a
 * no-op.
 */
@Suppress("UNCHECKED_CAST")
@BindingAdapter("items")
fun <T> SimpleListView.bindItems(items: List<T>?) {
    (getAdapter() as? BaseListAdapter<T>)?.swapItems(items)
}
