/*
 * Contract for viewables that carry separate disabled and enabled button states.
 */
package com.dratetec.cardinal.components.router.model.frames

interface ButtonViewable : Viewable {
    val disabled: ButtonState
    val enabled: ButtonState
}
