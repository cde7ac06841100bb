package com.dratetec.cardinal.components.router.model.frames

/**
 * Element with optional width and height.
 */
interface Resizeable {
    /**
     * Element height
     */
    val height: Int?
    /**
     * Element Width
     */
    val width: Int?

}
