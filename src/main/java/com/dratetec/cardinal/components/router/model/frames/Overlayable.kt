package com.dratetec.cardinal.components.router.model.frames

/**
 * Defines properties used to overlay elements on the map
 */
interface Overlayable {
    /**
     * Element backgroundColor
     */
    val backgroundColor: String
    /**
     * Element width
     */
    val width: Int
}
