package com.dratetec.cardinal.components.router.model.frames

/**
 * Element with one corner radius for all corners.
 */
interface Roundable {
    val cornerRadius: Int
}
