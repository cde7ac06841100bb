/*
 * Holds one hands-free phone call score with its dings, decodable by kotlinx serialization and
 * passable as a Parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike in OverallScore, dings has no default here, so decoding fails when it is missing;
 * scoreType maps to the key "type".
 */
@Parcelize
@Serializable
data class PhoneCallHandsFreeScore(
    override val dings: Dings,
    @SerialName("type")
    override val scoreType: ScoreType,
    override val score: Double
) : AbstractNonOverallScore {
}
