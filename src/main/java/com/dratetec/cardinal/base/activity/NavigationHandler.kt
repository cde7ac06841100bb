/*
 * Navigation and drawer operations. Both arguments of navigateForward default to null, so callers
 * may leave out either one.
 */
package com.dratetec.cardinal.base.activity

import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.utils.TransitionType

interface NavigationHandler {
    fun navigateBackwards()
    fun navigateForward(startingPoint: String? = null,
                        transitionType: TransitionType? = null
    )
    fun openDrawer(route: Route, gravity: Int)
    fun closeDrawer()
}
