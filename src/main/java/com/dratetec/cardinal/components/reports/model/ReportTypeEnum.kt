/*
 * Report kinds, serialized as Learning or Renewal, each carrying a display title.
 */
package com.dratetec.cardinal.components.reports.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReportTypeEnum(val title: String) {
    @SerialName("Learning")
    LEARNING(title = "Learning Report"),

    @SerialName("Renewal")
    RENEWAL(title = "Renewal Report"),
}
