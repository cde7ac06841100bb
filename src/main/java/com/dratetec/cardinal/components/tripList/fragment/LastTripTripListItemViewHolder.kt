/*
 * Binds a last-trip row: the item is cast to LastTripTripListItem, its view model is created and
 * has its widget visibility computed, and the binding receives the view model and the item's trip
 * before being flushed at once.
 */
package com.dratetec.cardinal.components.tripList.fragment

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

import com.dratetec.cardinal.components.tripList.model.LastTripTripListItem
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator

class LastTripTripListItemViewHolder(
    binding: ViewDataBinding,
) : TripListItemBaseViewHolder(binding) {

    override fun bind(itemViewModelCreator: TripListItemViewModelCreator, tripListItemType: TripListItemType) {
        val lastTripTripListItem = tripListItemType as LastTripTripListItem
        val viewModel = itemViewModelCreator.createItemViewModel(lastTripTripListItem)
        viewModel.computeWidgetVisibilityStates()
        binding.setVariable(BR.viewModel, viewModel)
        // The layout gets the trip itself, not the list item that wraps it.
        binding.setVariable(BR.trip, lastTripTripListItem.trip)
        binding.executePendingBindings()
    }
}
