/*
 * Describes one trip event by type, kind and start and end timestamps; every field has a default,
 * so JSON lacking a key still decodes.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Event(
    val type: String = "",
    val kind: String = "",
    @SerialName("start_timestamp")
    val start: Double = 0.0,
    @SerialName("end_timestamp")
    val end: Double = 0.0
) : Parcelable {
    /**
     * Known values of type and kind; since both are plain strings, other values also decode.
     */
    companion object {
        const val TYPE_DISTRACTION = "DISTRACTION"
        const val KIND_NON_CALL_PHONE_USAGE = "NON_CALL_PHONE_USAGE"
    }
}
