/*
 * Handles a failed pin marker load by calling the map pin callback with no bitmaps, then logging
 * the error.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import android.graphics.Bitmap

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class PinMarkerErrorConsumer(
    private val updateMapPins: (startPinBitmap: Bitmap?, endPinBitmap: Bitmap?) -> Unit
) : Consumer<Throwable> {

    override fun accept(
        error: Throwable
    ) {
        // Unlike PinMarkersConsumer, both arguments are null here.
        updateMapPins(null, null)
        Timber.e(
            error,
            "Failed to get pin marker!"
        )
    }
}
