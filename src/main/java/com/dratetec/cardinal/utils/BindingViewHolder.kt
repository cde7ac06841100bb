package com.dratetec.cardinal.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * affords recyclerview implementations which allow for binding source within
 * [onAttach] and disposing of that source in [onDetach].
 */
abstract class BindingViewHolder(view: View) : RecyclerView.ViewHolder(view), LifecycleOwner {
  /**
   * Observers bound in onAttach can be disposed when onDetach moves the holder to DESTROYED.
   */
  private val lifecycleRegistry = LifecycleRegistry(this)

  init {
    lifecycleRegistry.markState(Lifecycle.State.INITIALIZED)
  }

  override fun getLifecycle(): Lifecycle = lifecycleRegistry

  fun onAttach() = lifecycleRegistry.markState(Lifecycle.State.STARTED)

  /**
   * LiveData observers tied to this owner are removed at DESTROYED.
   */
  fun onDetach() = lifecycleRegistry.markState(Lifecycle.State.DESTROYED)
}
