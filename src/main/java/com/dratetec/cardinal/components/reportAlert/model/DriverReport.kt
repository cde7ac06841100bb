/*
 * Describes one driver report as JSON, mapping snake_case keys onto Kotlin fields; a missing
 * additional_data key decodes to null.
 */
package com.dratetec.cardinal.components.reportAlert.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriverReport(
    @SerialName("report_id")
    val id: String,
    @SerialName("report_status")
    val reportStatus: String,
    @SerialName("additional_data")
    val additionalData: AdditionalDriverReportData? = null
) {
    /**
     * These are the known reportStatus values, but the field is a plain String, so any other value
     * still decodes.
     */
    companion object {
        const val STATUS_NEW: String = "NEW"
        const val STATUS_READ: String = "READ"
    }
}
