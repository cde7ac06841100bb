/*
 * Backs an AdapterView with an in-memory list, creating a fresh data binding per row through the
 * subclass's onCreateViewHolder and binding the view model that the subclass supplies for each
 * item. Both getView and getDropDownView take this same create-then-bind path. swapItems replaces
 * the whole list and notifies observers so the rows are rebuilt.
 */
package com.dratetec.client.shared.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.base.viewmodel.ViewModel

abstract class BaseListAdapter<T> : BaseAdapter() {

  data class ViewHolder(val binding: ViewDataBinding)

  @JvmField
  protected val items = mutableListOf<T>()

  /**
   * Returns null instead of throwing when the position is out of range; for example, position 3 on
   * a 3-item list or position -1 gives null.
   */
  override fun getItem(position: Int) = if (position >= 0 && items.size > position)
    items[position]
  else
    null

  fun getPosition(item: T): Int = items.indexOf(item)

  override fun getItemId(position: Int) = position.toLong()

  override fun getCount() = items.size

  abstract protected fun getItemViewModel(item: T): ViewModel

  abstract protected fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

  private fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // The elvis return only triggers when the stored item itself is null, since T may be a
    // nullable type.
    val item = items[position] ?: return

    holder.binding.apply {
      // 31 is the generated data binding id of the item view model variable
      setVariable(31, getItemViewModel(item))
      executePendingBindings()
    }
  }

  private fun onCreateDropDownViewHolder(parent: ViewGroup, viewType: Int) =
      onCreateViewHolder(parent, viewType)

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    val viewHolder = onCreateDropDownViewHolder(parent, getItemViewType(position))
    onBindViewHolder(viewHolder, position)
    return viewHolder.binding.root
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val viewHolder = onCreateViewHolder(parent, getItemViewType(position))
    onBindViewHolder(viewHolder, position)
    return viewHolder.binding.root
  }

  @CallSuper
  fun swapItems(newItems: List<T>?) {
    items.clear()

    newItems?.let {
      items += it
    }

    notifyDataSetChanged()
  }
}
