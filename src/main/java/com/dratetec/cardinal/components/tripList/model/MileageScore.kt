/*
 * A mileage score with its dings, serialized with the score type stored under the key "type" and
 * parcelable for Android.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MileageScore(
    val dings: Dings,
    @SerialName("type")
    override val scoreType: ScoreType,
    override val score: Double
) : AbstractScore
