/*
 * Acts as both the navigation handler and the navigation-controller provider, where every
 * navigation call only logs. Forward navigation also runs the refresh callback. initialize must
 * run before navigateForward or navigationController is used, because both read lateinit
 * properties.
 */
package com.dratetec.cardinal.base.activity

import com.dratetec.cardinal.components.router.model.frames.Route
import com.dratetec.cardinal.utils.TransitionType

import timber.log.Timber

object NoOpNavigationGetterHandler : NavigationControllerProvider, NavigationHandler {

    lateinit var refresh: () -> Unit
    lateinit var navController: NavigationController

    fun initialize(navController: NavigationController, refresh: () -> Unit) {
        this.navController = navController
        this.refresh = refresh
    }

    override fun navigateForward(startingPoint: String?, transitionType: TransitionType?) {
        // Refreshes and logs a warning, but never navigates.
        refresh()
        Timber.w("Ignoring forward navigation from $startingPoint")
    }

    override fun navigateBackwards() {
        // The exception is created only so it can be logged with a stack trace; it is never
        // thrown.
        val e = NullPointerException("NavigationHandler broke")
        Timber.e(e)
    }

    override fun closeDrawer() {
        val e = NullPointerException("NavigationHandler broke")
        Timber.e(e)
    }

    override val navigationController: NavigationController
        get() = navController

    override fun openDrawer(route: Route, gravity: Int) {
        val e = NullPointerException("NavigationHandler broke")
        Timber.e(e)
    }
}
