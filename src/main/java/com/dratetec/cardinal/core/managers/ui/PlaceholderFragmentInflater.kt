/*
 * Forwards its arguments to PlaceholderFragmentBinding.inflate, whose binding class comes from the
 * foundation module rather than from components.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.foundation.databinding.PlaceholderFragmentBinding

internal object PlaceholderFragmentInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> PlaceholderFragmentBinding by PlaceholderFragmentBinding::inflate
