package com.dratetec.cardinal.components.router.model.frames

/**
 * Element whose border can be drawn dashed.
 */
interface DashedDrawable {
    val dashWidth: Int
    val dashGap: Int
}
