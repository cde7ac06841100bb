/*
 * Holds the singular and plural English labels read from JSON and converts them into a
 * QuantityLabels operating model through NoDataToOperatingModel.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.QuantityLabels

data class QuantityLabelsParseModel(
    @JsonProperty("englishSingular")
    val englishSingular: String,
    @JsonProperty("englishPlural")
    val englishPlural: String,
) : NoDataToOperatingModel<QuantityLabels> {
    override fun toOperatingModel(): QuantityLabels =
        QuantityLabels(englishSingular, englishPlural)

}
