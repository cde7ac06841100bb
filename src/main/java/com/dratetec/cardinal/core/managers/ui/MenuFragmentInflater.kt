/*
 * Callable object that forwards (inflater, parent, attachToParent) straight to
 * MenuFragmentBinding.inflate and returns the inflated binding.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.MenuFragmentBinding

internal object MenuFragmentInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> MenuFragmentBinding by MenuFragmentBinding::inflate
