/*
 * Holds the single DriverReport read from a response's driver_report JSON field.
 */
package com.dratetec.cardinal.components.reports.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportResponse(
    @SerialName(value = "driver_report")
    val report: DriverReport
)
