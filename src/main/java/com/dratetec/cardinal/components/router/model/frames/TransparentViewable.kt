package com.dratetec.cardinal.components.router.model.frames

/**
 * Element drawn with an alpha between 0 and 1.
 */
interface TransparentViewable {
    val alpha: Float
}
