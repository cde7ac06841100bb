/*
 * Wraps the prediction text read from key "friendly_prediction", so it can be serialized and
 * passed in a Parcel.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OperatorModePrediction(@SerialName("friendly_prediction") val friendlyPrediction: String) : Parcelable
