/*
 * Builds the view holder for a given view type from an already inflated data binding.
 */
package com.dratetec.cardinal.components.tripList.model

import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.components.tripList.fragment.TripListItemBaseViewHolder

interface TripListViewHolderFactory {
    fun createViewHolder(type: Int, binding: ViewDataBinding): TripListItemBaseViewHolder
}
