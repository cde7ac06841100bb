/*
 * An acceleration score with its dings. @Parcelize generates the parcel code, and its JSON keys
 * are "dings", "type" and "score".
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AccelerationScore(@SerialName("dings") val dings: Dings, @SerialName("type") override val scoreType: ScoreType, @SerialName("score") override val score: Double) : AbstractScore
