/*
 * Holds a ding count with its interval timestamps; it is read from JSON and can be passed as a
 * Parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class IntervalDing(
    override val total: Int,
    @SerialName("interval")
    override val timestamps: List<IntervalDingTimestamp> = emptyList()
) : DingType<IntervalDingTimestamp>(), Parcelable
