/*
 * Names the component tag and element that take input focus, and converts them to an InputFocus
 * without extra data.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.fasterxml.jackson.annotation.JsonProperty
import com.dratetec.cardinal.components.router.model.frames.InputFocus
import com.dratetec.cardinal.constants.ElementId

data class InputFocusParseModel(
    @JsonProperty("componentTag") val componentTag: String,
    @JsonProperty("elementId") val elementId: ElementId
) : NoDataToOperatingModel<InputFocus> {
    /**
     * Both fields are copied across unchanged.
     */
    override fun toOperatingModel(): InputFocus {
        return InputFocus(
            componentTag = componentTag,
            elementId = elementId
        )
    }
}
