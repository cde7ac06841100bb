/*
 * Decodes a listing of driver reports; nothing ties totalCount to the list's size.
 */
package com.dratetec.cardinal.components.reports.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportListResponse(
    @SerialName("total_count") val totalCount: Int,
    @SerialName("driver_reports") val reports: List<DriverReport>
)
