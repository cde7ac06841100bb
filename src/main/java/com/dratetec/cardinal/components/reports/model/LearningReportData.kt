/*
 * Holds one learning report's six integer values, decoded from JSON under capitalized keys and
 * passed between Android components as a Parcelable.
 */
package com.dratetec.cardinal.components.reports.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the six keys is missing.
 */
@Parcelize
@Serializable
data class LearningReportData(
    @SerialName(value = "HarshBraking") val harshBraking: Int,
    @SerialName(value = "HandHeldCalling") val handHeldCalling: Int,
    @SerialName(value = "TrialDurationDays") val trialDurationDays: Int,
    @SerialName(value = "Discount") val discount: Int,
    @SerialName(value = "PhoneHandling") val phoneHandling: Int,
    @SerialName(value = "HandsFreeCalling") val handsFreeCalling: Int
): Parcelable
