package com.dratetec.cardinal.components.router.model.frames

import com.dratetec.cardinal.utils.RoundingStrategy

/**
 * Frame to render a number.
 */
interface NumberViewable: Viewable {
    /**
     * Number to be displayed on the screen
     */
    var value: Double?
    /**
     * Rounding strategy to follow when displaying floats/doubles
     */
    var round: RoundingStrategy?
    /**
     * Unit format for the number
     */
    val unit: UnitFormat
}
