/*
 * Carries bottom, left, right and top inset values read from JSON and turns them into Insets.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.Insets

data class InsetParseModel(
    @JsonProperty("bottom") val bottom: Int,
    @JsonProperty("left") val left: Int,
    @JsonProperty("right") val right: Int,
    @JsonProperty("top") val top: Int
) : ToOperatingModel<Insets> {
    /**
     * The conversion data is not used, and each side is copied as the same integer.
     */
    override fun toOperatingModel(toOperatingModelData: ToOperatingModelData): Insets {
        return Insets(
            bottom = bottom,
            left = left,
            right = right,
            top = top
        )
    }
}
