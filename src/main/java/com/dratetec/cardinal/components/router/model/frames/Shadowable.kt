/*
 * Declares shadow radius, vertical offset, color and opacity, each one nullable.
 */
package com.dratetec.cardinal.components.router.model.frames

interface Shadowable {
    val shadowRadius: Double?
    val shadowOffsetY: Int?
    val shadowColor: String?
    val shadowOpacity: Double?
}
