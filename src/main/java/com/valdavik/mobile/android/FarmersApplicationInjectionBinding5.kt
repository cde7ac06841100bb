/*
 * Exposes the more-menu fragment's generated view-binding inflate as a singleton function of
 * inflater, optional parent and attach flag.
 */
package com.valdavik.mobile.android

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.mobile.client.databinding.MenuMoreFragmentBinding

internal object FarmersApplicationInjectionBinding5 : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> MenuMoreFragmentBinding {
    /**
     * Passes all three arguments straight through, so a null parent is handled by inflate.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): MenuMoreFragmentBinding = MenuMoreFragmentBinding.inflate(p1, p2, p3)
}
