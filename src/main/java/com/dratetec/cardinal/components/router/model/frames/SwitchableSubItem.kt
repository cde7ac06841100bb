/*
 * Requires only an ElementId, the same single member that SubElement declares.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.constants.ElementId

interface SwitchableSubItem {
    val id: ElementId
}
