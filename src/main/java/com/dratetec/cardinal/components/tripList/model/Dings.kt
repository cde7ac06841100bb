/*
 * Holds a trip's driving-event counts, decoded by kotlinx.serialization from keys such as
 * "SPEEDING" and passed between Android components as a Parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only total is required when decoding; each category defaults to null, so a payload lacking a key
 * still decodes and leaves that field null.
 */
@Parcelize
@Serializable
data class Dings(
    val total: Int,
    @SerialName("SPEEDING") val speeding: IntervalDing? = null,
    @SerialName("HRDT") val hrdt: IntervalDing? = null,
    @SerialName("NON_CALL_PHONE_USAGE") val nonCallPhoneUsage: IntervalDing? = null,
    @SerialName("PHONE_CALL_HANDS_FREE") val phoneCallHandsFree: IntervalDing? = null,
    @SerialName("PHONE_CALL_IN_HAND") val phoneCallInHand: IntervalDing? = null,
    @SerialName("DISTRACTION") val distraction: IntervalDing? = null,
    @SerialName("BRAKE") val harshBrakes: DiscreteDing? = null,
    @SerialName("ACCELERATION") val acceleration: DiscreteDing? = null,
    @SerialName("DANGEROUSMANEUVER") val dangerousManeuvers: DiscreteDing? = null
): Parcelable
