/*
 * Exposes AuthenticationCodeFragmentBinding.inflate as a callable object, so calling it with an
 * inflater, optional parent and attach flag returns the binding.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.AuthenticationCodeFragmentBinding

internal object AuthenticationCodeFragmentInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> AuthenticationCodeFragmentBinding
		by AuthenticationCodeFragmentBinding::inflate
