/*
 * Gives implementers a View extension that converts dp sizes to pixels and writes them into the
 * view's current layout params.
 */
package com.dratetec.cardinal.views

import android.view.View
import com.dratetec.cardinal.utils.DimensionUtils

interface CardinalViewDimensionSetter {
    fun View.setDimensionsWithDp(height: Int?, width: Int?) {
        // A null width or height leaves that side unchanged, and each non-null side is written
        // back separately.
        width?.let {
            val layoutParams = layoutParams
            layoutParams.width = DimensionUtils.dpToPx(width)
            setLayoutParams(layoutParams)
        }

        height?.let {
            val layoutParams = layoutParams
            layoutParams.height = DimensionUtils.dpToPx(height)
            setLayoutParams(layoutParams)
        }
    }
}
