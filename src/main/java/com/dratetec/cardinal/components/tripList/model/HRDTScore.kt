/*
 * Holds a score value with its score type and dings; it can be built from JSON and passed around
 * as a Parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class HRDTScore(
    val dings: Dings,
    @SerialName("type")
    override val scoreType: ScoreType,
    override val score: Double
) : AbstractScore
