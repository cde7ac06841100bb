/*
 * Unwraps a JSON object whose single driver_report key holds one driver report.
 */
package com.dratetec.cardinal.components.reportAlert.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportResponse(
    @SerialName("driver_report") val report: DriverReport
)
