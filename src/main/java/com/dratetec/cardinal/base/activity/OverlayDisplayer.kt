package com.dratetec.cardinal.base.activity

import android.view.View

/**
 * Shows or removes a view that covers the whole screen.
 */
interface OverlayDisplayer {
    fun addScreenOverlay(overlay: View)

    /**
     * Takes no view, so removal is not tied to a particular overlay.
     */
    fun removeScreenOverlay()
}
