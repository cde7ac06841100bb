/*
 * Exposes optional thumb size, border width, border colour and fill colour.
 */
package com.dratetec.cardinal.components.router.model.frames

interface Thumbable {
    val thumbSize: Int?
    val thumbBorderWidth: Int?
    val thumbBorderColor: String?
    val thumbColor: String?
}
