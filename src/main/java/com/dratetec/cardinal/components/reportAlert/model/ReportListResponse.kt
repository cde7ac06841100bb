/*
 * Maps the JSON keys total_count and driver_reports onto a count and a list of driver reports.
 */
package com.dratetec.cardinal.components.reportAlert.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportListResponse(
    @SerialName("total_count") val totalCount: Int,
    @SerialName("driver_reports") val reports: List<DriverReport>
)
