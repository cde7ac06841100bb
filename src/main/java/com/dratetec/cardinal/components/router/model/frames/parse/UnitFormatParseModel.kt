/*
 * Reads a unit format from JSON, with a required unit type and quantity labels, and converts it
 * into a UnitFormat without any conversion context.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.UnitFormat
import com.dratetec.cardinal.utils.UnitType

data class UnitFormatParseModel(
    @JsonProperty("type")
    val type: UnitType,
    @JsonProperty("labels")
    val labels: QuantityLabelsParseModel,
) : NoDataToOperatingModel<UnitFormat> {
    /**
     * The labels are converted through their own toOperatingModel. The type is passed on
     * unchanged.
     */
    override fun toOperatingModel() =
        UnitFormat(
            type = type,
            labels = labels.toOperatingModel(),
        )
}
