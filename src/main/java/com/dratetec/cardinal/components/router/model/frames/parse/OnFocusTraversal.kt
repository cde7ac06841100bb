package com.dratetec.cardinal.components.router.model.frames.parse

/**
 * Where the focus goes when it leaves an input in one direction.
 */
sealed class OnFocusTraversal {
    object None : OnFocusTraversal()
}
