package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.foundation.databinding.PlaceholderFragmentBinding

/**
 * This binding comes from the foundation package, unlike the components bindings used by the
 * sibling inflaters here.
 */
internal object PlaceholderFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> PlaceholderFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PlaceholderFragmentBinding {
        return PlaceholderFragmentBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
