/*
 * Joins a start bitmap and a stop bitmap into one pair, start first, which PinMarkersConsumer then
 * unpacks in that order.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import android.graphics.Bitmap

import io.reactivex.functions.BiFunction

internal object PinMarkerPairCombiner : BiFunction<Bitmap, Bitmap, Pair<Bitmap, Bitmap>> {

    override fun apply(
        startBitmap: Bitmap,
        stopBitmap: Bitmap
    ): Pair<Bitmap, Bitmap> = Pair(startBitmap, stopBitmap)
}
