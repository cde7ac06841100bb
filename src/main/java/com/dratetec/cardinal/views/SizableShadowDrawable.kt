/*
 * Wraps a content drawable in Material's shadow wrapper and lets callers set the intrinsic size it
 * reports. A companion helper caps the shadow size at half of the smaller side.
 */
package com.dratetec.cardinal.views

import android.content.Context
import android.graphics.drawable.Drawable
import com.google.android.material.shadow.ShadowDrawableWrapper
import kotlin.math.min

class SizableShadowDrawable(
    context: Context,
    content: Drawable,
    radius: Float,
    shadowSize: Float,
    maxShadowSize: Float
) : ShadowDrawableWrapper(context, content, radius, shadowSize, maxShadowSize) {

    /**
     * -1 reports no intrinsic size until setSize is called.
     */
    private var desiredWidth = -1
    private var desiredHeight = -1

    override fun getIntrinsicHeight(): Int {
        return desiredHeight
    }

    override fun getIntrinsicWidth(): Int {
        return desiredWidth
    }

    fun setSize(width: Int, height: Int): SizableShadowDrawable {
        desiredWidth = width
        desiredHeight = height
        // Asks the host to redraw so the new size takes effect.
        invalidateSelf()
        return this
    }

    companion object {

        fun limitShadowSizeToThumbSize(
            width: Int,
            height: Int,
            shadowSize: Float
        ): Float {
            // For example, 40x20 with shadowSize 15 gives min(20, min(10, 15)) = 10.
            return min(
                width / 2f,
                min(height / 2f, shadowSize)
            )
        }
    }
}
