package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.Orientation

/**
 * Rotatable Frames have an orientation.
 */
interface Rotatable {
    /**
     * Orientation of the element of interest.
     */
    val orientation: Orientation
}
