/*
 * Wraps the notifications fragment's generated binding inflate in a singleton function object,
 * letting callers build the binding through a plain function type.
 */
package com.valdavik.mobile.android

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.mobile.client.databinding.NotificationsFragmentBinding

internal object FarmersApplicationInjectionBinding6 : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> NotificationsFragmentBinding {
    /**
     * Arguments go through unchanged; whether the view is attached depends solely on p3 and p2.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): NotificationsFragmentBinding = NotificationsFragmentBinding.inflate(p1, p2, p3)
}
