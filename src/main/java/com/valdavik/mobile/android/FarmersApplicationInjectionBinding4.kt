/*
 * Adapts the generated view-binding inflater for the permission fragment into a plain
 * three-argument function value, so the binding can be supplied wherever such a factory is
 * expected.
 */
package com.valdavik.mobile.android

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.mobile.client.databinding.PermissionFragmentBinding

internal object FarmersApplicationInjectionBinding4 : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> PermissionFragmentBinding {
    /**
     * Forwards the inflater, optional parent and attach flag unchanged to the binding's static
     * inflate.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): PermissionFragmentBinding = PermissionFragmentBinding.inflate(p1, p2, p3)
}
