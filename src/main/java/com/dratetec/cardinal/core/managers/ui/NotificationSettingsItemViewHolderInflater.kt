/*
 * Function object whose invocation forwards inflater, nullable parent and attach flag to
 * NotificationSettingsItemViewHolderBinding.inflate, returning the new binding.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.NotificationSettingsItemViewHolderBinding

internal object NotificationSettingsItemViewHolderInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> NotificationSettingsItemViewHolderBinding by NotificationSettingsItemViewHolderBinding::inflate
