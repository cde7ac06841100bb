/*
 * Models the renewal figures for a report, decoded from capitalised JSON keys and parcelable so it
 * can move between Android components. The getters derive display values on each read.
 */
package com.dratetec.cardinal.components.reports.model

import android.os.Parcelable
import com.dratetec.cardinal.utils.DateUtils
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RenewalReportData(
    @SerialName("Discount") val discount: Long,
    @SerialName("Savings") val savings: String,
    @SerialName("PolicyStartDate") val policyStartDate: String,
    @SerialName("PolicyDurationMonths") val policyDurationMonths: Int
) : Parcelable {
    /**
     * The discount is returned as it stands, as a Double, and is not divided by 100.
     */
    val discountPercent: Double
        get() = discount.toDouble()

    /**
     * Parses policyStartDate as uuuu-MM-dd and reformats it as month name and day.
     */
    val monthDay: String
        get() = DateUtils.formatDate(policyStartDate, "uuuu-MM-dd", "MMMM d")

    val monthYear: String
        get() = DateUtils.formatDate(policyStartDate, "uuuu-MM-dd", "MMMM yyyy")
}
