@file:JvmName("BaseCardinalSeekBarKt")

package com.dratetec.cardinal.views.seekbar

import android.widget.SeekBar

// Sets a different value first so that the final value is always applied
fun SeekBar.forceSetProgress(progress: Int) {
    this.progress = generateTempInitialProgressValue(progress)
    this.progress = progress
}

private fun generateTempInitialProgressValue(initialProgress: Int): Int {
    // Picks a neighbouring value, stepping down at the maximum: 50 gives 51, 100 gives 99.
    val tempValue = initialProgress + 1
    return if (tempValue > MAX_PROGRESS) {
        initialProgress - 1
    } else {
        tempValue
    }
}

private const val MAX_PROGRESS = 100

internal fun SeekBar.shouldUseIntrinsicHeight(): Boolean {
    return progressDrawable.bounds.height() != 0
}
