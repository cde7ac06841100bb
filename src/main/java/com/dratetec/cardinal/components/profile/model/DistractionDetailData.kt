/*
 * Holds a breakdown of distraction categories, decoded by kotlinx.serialization and passable
 * between Android components as a Parcelable.
 */
package com.dratetec.cardinal.components.profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode; focusedTime is filled from the
 * NON_DISTRACTED key.
 */
@Serializable
@Parcelize
data class DistractionDetailData(
    @SerialName("NON_CALL_PHONE_USAGE")
    val nonCallPhoneUsage: String? = null,
    @SerialName("NON_DISTRACTED")
    val focusedTime: String? = null,
    @SerialName("PHONE_CALL_HANDS_FREE")
    val phoneCallHandsFree: String? = null,
    @SerialName("PHONE_CALL_IN_HAND")
    val phoneCallInHand: String? = null,
    @SerialName("registration_time")
    val registrationTime: Double? = null
) : Parcelable
