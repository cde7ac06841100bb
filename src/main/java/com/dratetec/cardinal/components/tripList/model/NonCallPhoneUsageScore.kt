/*
 * Carries one non-overall score, with its dings and type, as serializable and parcelable data.
 */
package com.dratetec.cardinal.components.tripList.model

import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serialized key "type" fills scoreType.
 */
@Serializable
@Parcelize
data class NonCallPhoneUsageScore(override val dings: Dings, @SerialName("type") override val scoreType: ScoreType, override val score: Double): AbstractNonOverallScore
