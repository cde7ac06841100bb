/*
 * Declares how sign-out starts; frameId may be omitted and then defaults to null.
 */
package com.dratetec.cardinal.base.activity

interface SignOutHandler {

    fun startSignOut(frameId: String? = null)
}
