/*
 * Provides WelcomeFragmentBinding inflation as a stateless object implementing (LayoutInflater,
 * ViewGroup?, Boolean) -> WelcomeFragmentBinding, for callers that take an inflater as a function
 * value.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.WelcomeFragmentBinding

internal object WelcomeFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> WelcomeFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WelcomeFragmentBinding {
        // All three arguments are forwarded unchanged, so attachment depends on the caller's
        // parent and flag.
        return WelcomeFragmentBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
