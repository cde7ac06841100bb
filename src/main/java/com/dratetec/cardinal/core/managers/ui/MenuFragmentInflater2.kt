/*
 * Delegates to MenuFragmentBinding.inflate, yielding the same binding type as MenuFragmentInflater
 * when invoked with inflater, parent and attach flag.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.MenuFragmentBinding

internal object MenuFragmentInflater2 :
    (LayoutInflater, ViewGroup?, Boolean) -> MenuFragmentBinding by MenuFragmentBinding::inflate
