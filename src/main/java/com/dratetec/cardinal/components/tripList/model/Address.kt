/*
 * Holds a city and state pair, serializable with kotlinx.serialization and parcelable for Android.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Address(
    val city: String,
    val state: String,
) : Parcelable
