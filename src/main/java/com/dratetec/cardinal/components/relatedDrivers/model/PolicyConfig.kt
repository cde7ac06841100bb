/*
 * Carries one policy flag, decoded from the JSON key share_report_cards and passed between Android
 * components as a Parcelable.
 */
package com.dratetec.cardinal.components.relatedDrivers.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PolicyConfig(
    @SerialName("share_report_cards")
    val isReportCardsShared: Boolean
) : Parcelable
