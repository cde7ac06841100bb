/*
 * Glide target that sets the loaded drawable as a view's background. It is open so subclasses can
 * add behaviour such as onLoadFailed.
 */
package com.dratetec.cardinal.utils

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

open class AssignableBackgroundTarget<T : Drawable>(private val view: View) :
  SimpleTarget<T>() {

  override fun onResourceReady(
    resource: T,
    transition: Transition<in T>?
  ) {
    // The transition is ignored, so the drawable is applied immediately.
    view.background = resource
  }
}
