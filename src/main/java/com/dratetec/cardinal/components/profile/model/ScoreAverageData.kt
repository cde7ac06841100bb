/*
 * Holds three optional Double averages read from upper-case JSON keys through SerialName; a key
 * that is missing leaves its field null.
 */
package com.dratetec.cardinal.components.profile.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreAverageData(
    @SerialName("SPEEDING")
    val speeding: Double? = null,
    @SerialName("ACCELERATION")
    val acceleration: Double? = null,
    @SerialName("BRAKE")
    val brake: Double? = null
)
