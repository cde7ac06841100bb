/*
 * Reads integers, strings, string arrays and asset streams through the application context, and
 * buckets screen density into a named resolution class.
 */
package com.dratetec.cardinal.utils

import android.content.Context

import androidx.annotation.StringRes

import java.io.IOException
import java.io.InputStream

open class ContextUtils(context: Context) {

    // Only the application context is kept.
    private val context = context.applicationContext

    fun getInteger(id: Int): Int {
        return context.resources.getInteger(id)
    }

    @Throws(IOException::class)
    fun getLocalConfigStream(customerId: String): InputStream {
        // Opens the asset whose path equals customerId; a missing asset throws IOException.
        return context.assets.open(customerId)
    }

    fun getResolutionType(): String {
        return when {
            // Checks run highest first, so 420 dpi falls through to xhdpi and anything below 240
            // gives mdpi.
            context.resources.displayMetrics.densityDpi >= 640 -> "xxxhdpi"
            context.resources.displayMetrics.densityDpi >= 480 -> "xxhdpi"
            context.resources.displayMetrics.densityDpi >= 320 -> "xhdpi"
            context.resources.displayMetrics.densityDpi >= 240 -> "hdpi"
            else -> "mdpi"
        }
    }

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    fun getString(@StringRes id: Int, parameters: String): String {
        return context.getString(id, parameters)
    }

    fun getStringArray(id: Int): Array<out String> {
        return context.resources.getStringArray(id)
    }

}
