/*
 * Exposes a Theme for any model that carries styling.
 */
package com.dratetec.cardinal.components.router.model.frames

interface Themeable {
    val theme: Theme
}
