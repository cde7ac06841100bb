/*
 * Holds a trip's distraction score and its dings, parcelized, and serialized with scoreType read
 * from the JSON key "type".
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class DistractionScore(
    val dings: Dings,
    @SerialName("type")
    override val scoreType: ScoreType,
    override val score: Double
) : AbstractScore
