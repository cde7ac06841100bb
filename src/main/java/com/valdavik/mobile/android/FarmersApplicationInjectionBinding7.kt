/*
 * Turns the notification-settings item view holder's generated binding inflate into a singleton
 * function value taking inflater, optional parent and attach flag, for code that builds item
 * views.
 */
package com.valdavik.mobile.android

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.mobile.client.databinding.NotificationSettingsItemViewHolderBinding

internal object FarmersApplicationInjectionBinding7 : (
    LayoutInflater,
    ViewGroup?,
    Boolean,
) -> NotificationSettingsItemViewHolderBinding {
    /**
     * Delegates directly to inflate with the same argument order, adding no logic of its own.
     */
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ): NotificationSettingsItemViewHolderBinding =
        NotificationSettingsItemViewHolderBinding.inflate(p1, p2, p3)
}
