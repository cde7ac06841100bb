/*
 * Carries a speeding score with its dings, readable through kotlinx.serialization and passable
 * between Android components as a parcel.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "type" fills scoreType, while dings and score keep their own names.
 */
@Parcelize
@Serializable
data class SpeedingScore(val dings: Dings,

                         @SerialName("type")
                         override val scoreType: ScoreType,

                         override val score: Double): AbstractScore
