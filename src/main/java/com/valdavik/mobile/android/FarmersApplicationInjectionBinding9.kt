/*
 * Presents the permission fragment's generated binding inflate as a singleton three-argument
 * function, returning a new binding from each invocation.
 */
package com.valdavik.mobile.android

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.mobile.client.databinding.PermissionFragmentBinding

internal object FarmersApplicationInjectionBinding9 : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> PermissionFragmentBinding {
    /**
     * Delegates straight to inflate, passing parent and attach flag through untouched.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): PermissionFragmentBinding = PermissionFragmentBinding.inflate(p1, p2, p3)
}
