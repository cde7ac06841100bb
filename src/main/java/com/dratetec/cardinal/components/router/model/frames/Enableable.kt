package com.dratetec.cardinal.components.router.model.frames

/**
 * Element that can be switched between enabled and disabled.
 */
interface Enableable {
    var isEnabled: Boolean
}
