/*
 * Packages WebviewFragmentBinding.inflate as a singleton function object, so the webview fragment
 * layout can be inflated through any matching three-argument factory parameter.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.WebviewFragmentBinding

internal object WebviewFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebviewFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebviewFragmentBinding {
        // Parent may be null, and it is forwarded as given.
        return WebviewFragmentBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
