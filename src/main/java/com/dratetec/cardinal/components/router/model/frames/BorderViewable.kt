/*
 * Contract for viewables with a border: its color and width.
 */
package com.dratetec.cardinal.components.router.model.frames

interface BorderViewable : Viewable {
    val borderColor: String?
    val borderWidth: Int
}
