package com.dratetec.cardinal.components.router.model.frames

/**
 * Element that may take the keyboard focus when its frame opens.
 */
interface KeyboardFocusable {
    val hasInitialKeyboardFocus: Boolean
}
