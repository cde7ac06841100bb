/*
 * Pages a list of items through a ViewPager, creating each page view via the subclass and tagging
 * it with its item and position. After notifyDataSetChanged, the pager calls getItemPosition,
 * which uses those tags to find the item again, rebinds the view and reports whether the page
 * moved. swapItems replaces the list only when it differs, and every notification is also
 * forwarded to the optional listener.
 */
package com.dratetec.client.shared.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.valdavik.mobile.android.R

/**
 * Simple implementation of the PagerAdapter
 */
abstract class BasePagerAdapter<V : View, T> : PagerAdapter() {

  private val items = mutableListOf<T>()

  interface DataSetChangedListener {
    fun dataSetChanged()
  }

  private var dataSetChangedListener: DataSetChangedListener? = null

  fun setDataSetChangedListener(dataSetChangedListener: DataSetChangedListener) {
    this.dataSetChangedListener = dataSetChangedListener
  }

  abstract protected fun onCreateView(container: ViewGroup, viewType: Int): V

  abstract protected fun onBindView(view: V, position: Int)

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val view = onCreateView(container, getItemViewType(position))

    bindView(view, position)

    container.addView(view)

    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  override fun getCount() = items.size

  /**
   * Matches the tagged item with areItemsTheSame. For example, an item tagged at position 2 and
   * now found at index 0 returns 0, one still at 2 returns POSITION_UNCHANGED, and one no longer
   * present returns POSITION_NONE.
   */
  override fun getItemPosition(obj: Any): Int {
    val view = obj as V
    val objTag = view.getTag(R.id.pager_adapter_item_tag)

    items.forEach {
      if (areItemsTheSame(it, objTag as T)) {
        val index = items.indexOf(it)
        val currentIndex = view.getTag(R.id.pager_adapter_position_tag) as Int

        bindView(view, index)

        return if (currentIndex == index) {
          POSITION_UNCHANGED
        } else {
          index
        }
      }
    }

    return POSITION_NONE
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

  protected open fun areItemsTheSame(item1: T, item2: T) = item1 == item2

  open fun getItemViewType(position: Int) = 0

  protected fun getItem(position: Int) = items[position]

  fun getItems(): List<T> = items

  fun swapItems(newItems: List<T>?) {
    if (this.items != newItems) {
      this.items.clear()

      newItems?.let {
        this.items.addAll(newItems)
      }

      notifyDataSetChanged()
    }
  }

  /**
   * The tags are set after onBindView so that getItemPosition can later match this view to its
   * item.
   */
  private fun bindView(view: V, position: Int) {
    onBindView(view, position)

    view.setTag(R.id.pager_adapter_item_tag, getItem(position))
    view.setTag(R.id.pager_adapter_position_tag, position)
  }

  override fun notifyDataSetChanged() {
    super.notifyDataSetChanged()

    dataSetChangedListener?.dataSetChanged()
  }
}
