package com.dratetec.cardinal.components.router.model.frames

/**
 * Element that can be shown or hidden.
 */
interface Viewable {
    var visible: Boolean
}
