package com.dratetec.cardinal.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.dratetec.cardinal.components.router.model.frames.GradientColorable

/**
 * populates the view's background via the [RequestBuilder] as a [Drawable].
 */
infix fun RequestBuilder<Drawable>.into(view: View) {
  // The drawable replaces the view's background.
  into(AssignableBackgroundTarget(view))
}

/**
 * performs the following:
 *
 * 1) populate the view's background via the [RequestBuilder] as a [Drawable]
 * 2) if that fails, then assign a [GradientDrawable] built from the provided colors to the view.
 */
infix fun RequestData.into(view: View) {
  request.into(
    object : AssignableBackgroundTarget<Drawable>(view) {
      override fun onLoadFailed(errorDrawable: Drawable?) {
        // Fallback gradient from background to secondary color. parseColor throws on a string it
        // cannot parse.
        view.background =
          GradientDrawable(
            orientation,
            intArrayOf(
              Color.parseColor(colors.backgroundColor),
              Color.parseColor(colors.secondaryColor)
            )
          )
      }
    }
  )
}

/**
 * pairs the request with the supplied orientation and colors, from which a [GradientDrawable]
 * is built in the event that the [RequestBuilder] fails.
 */
fun RequestBuilder<Drawable>.withGradient(
  orientation: Orientation,
  colors: GradientColorable
): RequestData {

  // Only Vertical exists and maps to TOP_BOTTOM. A new Orientation subtype makes this when fail to
  // compile until it is handled.
  return when (orientation) {
    is Orientation.Vertical ->
      RequestData(
        this,
        GradientDrawable.Orientation.TOP_BOTTOM,
        colors
      )
  }
}
