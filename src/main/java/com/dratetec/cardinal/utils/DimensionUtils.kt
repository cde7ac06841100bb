package com.dratetec.cardinal.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp and sp values to pixels with the system display metrics.
 */
object DimensionUtils {

    fun dpToPx(dp: Int): Int = Math.round(dpToPx(dp.toFloat()))

    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)
}
