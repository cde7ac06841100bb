/*
 * Wraps the transit mode prediction text, read from the serialized key "friendly_prediction" and
 * passable as a parcel.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransitMode(
    @SerialName("friendly_prediction")
    val friendlyPrediction: String
): Parcelable
