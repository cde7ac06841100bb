/*
 * Display labels for a trip's mode; toString returns the fixed label, so NOT_A_CAR prints "Not A
 * Car".
 */
package com.dratetec.cardinal.components.tripList.model

import android.annotation.SuppressLint

enum class TripModeModel(private val visibleName: String) {
    NOT_A_CAR("Not A Car"),
    DRIVER("Driver"),
    PASSENGER("Passenger");

    @SuppressLint("DefaultLocale")
    override fun toString(): String {
        return visibleName
    }
}
