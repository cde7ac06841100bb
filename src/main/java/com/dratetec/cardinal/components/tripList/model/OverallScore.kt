/*
 * Holds one overall score, which kotlinx serialization can decode and Android can pass between
 * components as a Parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The scoreType field uses the serialized key "type", and dings stays null when the input leaves
 * it out.
 */
@Parcelize
@Serializable
data class OverallScore(
    val dings: Dings? = null,
    @SerialName("type")
    override val scoreType: ScoreType,
    override val score: Double
) : AbstractScore {
}
