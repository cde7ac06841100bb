/*
 * Exposes a mutable url string for implementing models.
 */
package com.dratetec.cardinal.components.router.model.frames

interface URL {
    var url: String
}
