/*
 * A concrete ding whose timestamps are Doubles, serialized under the JSON key "discrete" and
 * parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import android.os.Parcelable

/**
 * total defaults to 0 when the input omits it, and narrows the base's nullable Int? to a non-null
 * Int.
 */
@Serializable
@Parcelize
 data class DiscreteDing(
    override val total: Int = 0,
    @SerialName("discrete")
    override val timestamps: List<Double>
): DingType<Double>(), Parcelable
