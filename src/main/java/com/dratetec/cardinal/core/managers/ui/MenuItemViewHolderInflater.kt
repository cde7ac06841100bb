/*
 * Invoking this object inflates a MenuItemViewHolderBinding by passing its three arguments
 * unchanged to the generated inflate method.
 */
package com.dratetec.cardinal.core.managers.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratetec.cardinal.components.databinding.MenuItemViewHolderBinding

internal object MenuItemViewHolderInflater :
	(LayoutInflater, ViewGroup?, Boolean) -> MenuItemViewHolderBinding by MenuItemViewHolderBinding::inflate
