/*
 * Lets implementers expose one call that shows a no-connection dialog conditionally.
 */
package com.dratetec.cardinal.views

internal interface NoConnectionDialogHandler {
    fun showNoConnectionDialogIfNeeded()
}
