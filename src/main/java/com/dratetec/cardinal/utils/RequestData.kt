/*
 * Keeps a Glide drawable request together with a gradient's orientation and colors, so they pass
 * around as one value with data-class equality and copy.
 */
package com.dratetec.cardinal.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.bumptech.glide.RequestBuilder
import com.dratetec.cardinal.components.router.model.frames.GradientColorable

data class RequestData(
    val request: RequestBuilder<Drawable>,
    val orientation: GradientDrawable.Orientation,
    val colors: GradientColorable
)
