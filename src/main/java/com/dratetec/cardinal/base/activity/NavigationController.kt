/*
 * A navigation handler that also exposes the id of the current frame.
 */
package com.dratetec.cardinal.base.activity

interface NavigationController : NavigationHandler {
    val currentFrameId: String
}
