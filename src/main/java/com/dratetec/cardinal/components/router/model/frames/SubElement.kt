/*
 * Marks an item identified by an ElementId, which is its only required member.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.constants.ElementId

interface SubElement {
    val id: ElementId
}
