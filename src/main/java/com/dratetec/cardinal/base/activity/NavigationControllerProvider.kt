/*
 * Implemented by anything that supplies a NavigationController to callers.
 */
package com.dratetec.cardinal.base.activity

interface NavigationControllerProvider {
    val navigationController: NavigationController
}
