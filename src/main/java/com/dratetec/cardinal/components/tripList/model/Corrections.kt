/*
 * Holds one operator mode string, read from and written to the JSON key "operator_mode", and
 * parcelable for passing between Android components.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcelable

@Parcelize
@Serializable
data class Corrections(
    @SerialName("operator_mode")val operatorMode : String
):Parcelable
