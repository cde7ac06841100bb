/*
 * Enumerates discount status values; kotlinx.serialization maps each constant to and from the
 * PascalCase string in its SerialName rather than its Kotlin name.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DiscountStatusEnum {
    @SerialName("NoActivePolicy")
    NO_ACTIVE_POLICY,

    @SerialName("NonParticipatingLocation")
    NON_PARTICIPATING_LOCATION,

    @SerialName("NotEnoughData")
    NOT_ENOUGH_DATA,

    @SerialName("FutureDatedPolicy")
    FUTURE_DATED_POLICY
}
