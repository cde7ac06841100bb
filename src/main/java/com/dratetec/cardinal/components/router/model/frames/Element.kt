package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.constants.ElementId

/**
 * Anything in a frame that is addressed by its element id.
 */
interface Element {
    val id: ElementId
}
