/*
 * Marks elements that take focus-traversal targets in four directions and can decide whether they
 * get initial focus.
 */
package com.dratetec.cardinal.components.router.model.frames.parse

import com.dratetec.cardinal.constants.ElementId

interface FocusAssignable {
    val id: ElementId
    var onFocusTraversalLeft: OnFocusTraversal
    var onFocusTraversalRight: OnFocusTraversal
    var onFocusTraversalAbove: OnFocusTraversal
    var onFocusTraversalBelow: OnFocusTraversal
    /**
     * A null inputFocus gives false; otherwise both the element id and the component tag must
     * match.
     */
    fun shouldGetInitialFocus(toOperatingModelData: ToOperatingModelData): Boolean =
        toOperatingModelData.inputFocus?.elementId == id &&
            toOperatingModelData.inputFocus.componentTag == toOperatingModelData.currentComponentTag
}
