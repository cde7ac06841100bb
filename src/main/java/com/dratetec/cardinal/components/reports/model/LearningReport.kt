/*
 * Holds a learning report: the shared report fields under their JSON names, plus a data payload.
 * Its month-and-year label is computed from the timestamp each time it is read.
 */
package com.dratetec.cardinal.components.reports.model

import com.dratetec.cardinal.utils.DateUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LearningReport(
    @SerialName("report_timestamp")
    override val timestamp: Long,
    @SerialName("report_type")
    override val type: ReportTypeEnum,
    @SerialName("report_id")
    override val id: String,
    @SerialName("report_status")
    override val reportStatus: DriverReport.ReportStatus,
    @SerialName("data")
    val data: LearningReportData
) : DriverReport() {

    /**
     * Uses the local time zone, not UTC, and gives the full month name followed by the four-digit
     * year.
     */
    override val monthYear: String
        get() = DateUtils.formatDate(timestamp, pattern = "MMMM yyyy", useUtc = false, lowerCaseAm = LOWERCASE_AM, lowerCasePm = LOWERCASE_PM)

    /**
     * Always returns the LEARNING title, whatever value the type field holds.
     */
    override fun formattedReportType(): String = ReportTypeEnum.LEARNING.title

    companion object {
        private const val LOWERCASE_AM = "a.m."
        private const val LOWERCASE_PM = "p.m"
    }
}
