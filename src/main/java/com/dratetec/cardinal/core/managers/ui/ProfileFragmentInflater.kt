/*
 * Invoking this object inflates ProfileFragmentBinding through its generated inflate method,
 * passing inflater, parent and attach flag through unchanged.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.ProfileFragmentBinding

internal object ProfileFragmentInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> ProfileFragmentBinding by ProfileFragmentBinding::inflate
