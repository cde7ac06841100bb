/*
 * Holds a hand-held calling score as a value that kotlinx.serialization reads from JSON and
 * Android can pass as a Parcelable.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PhoneCallInHandScore(
    override val dings: Dings,

    @SerialName("type")
    override val scoreType: ScoreType,

    override val score: Double
) : AbstractNonOverallScore
