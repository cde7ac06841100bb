/*
 * Holds one optional SubScore for each of 22 named keys of a serialized object, with each property
 * tied to its key by SerialName and defaulting to null, so a payload that carries only some keys
 * still decodes.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding matches the SerialName strings, not the Kotlin property names, so a property can be
 * renamed freely but changing a SerialName changes which key is read. With default Json settings,
 * null-default properties are left out when encoding, and a key not listed here fails decoding
 * unless unknown keys are ignored.
 */
@Serializable
data class SubScores(
    @SerialName("ACCELERATION")
    val acceleration: SubScore? = null,
    @SerialName("ACCELERATION_HIGH_SPEED_GROUPING")
    val accelerationHighSpeedGrouping: SubScore? = null,
    @SerialName("MILEAGE")
    val mileage: SubScore? = null,
    @SerialName("BRAKE")
    val brake: SubScore? = null,
    @SerialName("CITY_DRIVING")
    val cityBuilding: SubScore? = null,
    @SerialName("HOURS_DRIVEN")
    val hoursDriven: SubScore? = null,
    @SerialName("HRDT")
    val highRiskDrivingTime: SubScore? = null,
    @SerialName("LOW_SPEED_BRAKING_GROUPING")
    val lowSpeedBrakingGrouping: SubScore? = null,
    @SerialName("SPEEDING")
    val speeding: SubScore? = null,
    @SerialName("DISTRACTION")
    val distraction: SubScore? = null,
    @SerialName("DANGEROUSMANEUVER")
    val DangerousManeuver: SubScore? = null,
    @SerialName("NON_CALL_PHONE_USAGE")
    val nonCellPhoneUsage: SubScore? = null,
    @SerialName("NON_DISTRACTED")
    val nonDistracted: SubScore? = null,
    @SerialName("PHONE_CALL_HANDS_FREE")
    val phoneCallHandsFree: SubScore? = null,
    @SerialName("PHONE_CALL_IN_HAND")
    val phoneCallInHand: SubScore? = null,
    @SerialName("WTW_DISTANCE")
    val WTWDistance: SubScore? = null,
    @SerialName("WTW_ROADS")
    val WTWRoads: SubScore? = null,
    @SerialName("WTW_SMOOTHNESS")
    val WTWSmoothness: SubScore? = null,
    @SerialName("WTW_TIME_OF_DAY")
    val WTWTimeOfDay: SubScore? = null,
    @SerialName("DISCOUNT")
    val Discount: SubScore? = null,
    @SerialName("HIGH_RISK_MILES")
    val HighRiskMiles: SubScore? = null,
    @SerialName("TIME_OVER_80_MPH")
    val TimeOverEightyMiles: SubScore? = null

)
