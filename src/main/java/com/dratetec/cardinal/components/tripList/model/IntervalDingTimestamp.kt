/*
 * A start time with an optional end, parcelable for Android and serializable; the end is null
 * unless given.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable
import android.os.Parcelable

@Serializable
@Parcelize
data class IntervalDingTimestamp(
    val start: Double, val end: Double? = null
) : Parcelable
