/*
 * Wraps NotificationsFragmentBinding.inflate as a function value, so callers can pass it wherever
 * a three-argument binding factory is expected.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.NotificationsFragmentBinding

internal object NotificationsFragmentInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> NotificationsFragmentBinding by NotificationsFragmentBinding::inflate
