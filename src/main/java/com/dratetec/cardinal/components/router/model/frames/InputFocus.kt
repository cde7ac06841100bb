package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.constants.ElementId

/**
 * Container for the focused views in the component tree.
 */
data class InputFocus(
    val componentTag: String,
    val elementId: ElementId
)
