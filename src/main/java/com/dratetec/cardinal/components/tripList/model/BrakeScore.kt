/*
 * Holds a brake score with its dings and score type, implementing AbstractNonOverallScore.
 */
package com.dratetec.cardinal.components.tripList.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In serialized form, the scoreType field is read and written under the key "type".
 */
@Serializable
@Parcelize
data class BrakeScore(
    override val dings: Dings,
    @SerialName("type")
    override val scoreType: ScoreType,
    override val score: Double,
) : AbstractNonOverallScore,
    Parcelable
