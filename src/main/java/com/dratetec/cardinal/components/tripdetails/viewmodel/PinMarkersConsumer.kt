/*
 * Passes a loaded pair of pin bitmaps to the map pin callback.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import android.graphics.Bitmap

import io.reactivex.functions.Consumer

internal class PinMarkersConsumer(
    private val updateMapPins: (startPinBitmap: Bitmap?, endPinBitmap: Bitmap?) -> Unit
) : Consumer<Pair<Bitmap, Bitmap>> {

    override fun accept(
        pinMarkers: Pair<Bitmap, Bitmap>
    ) {
        // First is the start pin and second the end pin, matching the order from
        // PinMarkerPairCombiner.
        updateMapPins(pinMarkers.first, pinMarkers.second)
    }
}
