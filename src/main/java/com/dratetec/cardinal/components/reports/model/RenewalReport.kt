/*
 * Holds a renewal report, serialized under the prefixed keys given by SerialName, and fills the
 * DriverReport contract partly from its nested data.
 */
package com.dratetec.cardinal.components.reports.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RenewalReport(
    @SerialName("report_timestamp")
    override val timestamp: Long,
    @SerialName("report_type")
    override val type: ReportTypeEnum,
    @SerialName("report_id")
    override val id: String,
    @SerialName("report_status")
    override val reportStatus: DriverReport.ReportStatus,
    val data: RenewalReportData
) : DriverReport() {
    /**
     * Always returns the RENEWAL title, whatever the type field holds.
     */
    override fun formattedReportType(): String = ReportTypeEnum.RENEWAL.title
    /**
     * Recomputed on each read from data.
     */
    override val monthYear: String
        get() = data.monthYear
}
