/*
 * Converts a color string to an Android color int using Color.parseColor.
 */
package com.dratetec.cardinal.utils

import android.graphics.Color

class ColorParser {
    fun parseHexColor(hexColor: String) = hexColor.let { Color.parseColor(it) }
}
