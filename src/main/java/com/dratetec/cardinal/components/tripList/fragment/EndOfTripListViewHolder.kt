/*
 * Binds an end-of-list row: the item is cast, turned into a view model by the shared creator, and
 * pushed into the layout binding, which is flushed at once.
 */
package com.dratetec.cardinal.components.tripList.fragment

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.tripList.model.EndOfTripItem
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator

class EndOfTripListViewHolder(binding: ViewDataBinding): TripListItemBaseViewHolder(binding) {
    override fun bind(
        itemViewModelCreator: TripListItemViewModelCreator,
        tripListItemType: TripListItemType
    ) {
        // The adapter must route only EndOfTripItem rows here; any other type throws
        // ClassCastException.
        val endOfTripItem = tripListItemType as EndOfTripItem
        val viewModel = itemViewModelCreator.createItemViewModel(endOfTripItem)
        binding.setVariable(BR.viewModel, viewModel)
        binding.executePendingBindings()
    }
}
