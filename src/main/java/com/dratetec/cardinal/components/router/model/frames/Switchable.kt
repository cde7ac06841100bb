/*
 * Viewable holding a list of state resources, an optional current state ElementId and an origin
 * component.
 */
package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.constants.ElementId

interface Switchable : Viewable {
    val states: List<Resource>
    val currentState: ElementId?
    val fromComponent: String
}
