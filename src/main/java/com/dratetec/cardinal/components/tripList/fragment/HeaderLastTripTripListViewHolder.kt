/*
 * Binds a header row from a HeaderTripListItem. The item is cast and turned into a view model, and
 * that view model's widget visibility is computed first; then both the view model and the raw item
 * are handed to the layout.
 */
package com.dratetec.cardinal.components.tripList.fragment

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator

class HeaderLastTripTripListViewHolder(
    binding: ViewDataBinding,
) : TripListItemBaseViewHolder(binding) {

    override fun bind(
        itemViewModelCreator: TripListItemViewModelCreator,
        tripListItemType: TripListItemType
    ) {
        val headerTripListItem = tripListItemType as HeaderTripListItem
        val viewModel = itemViewModelCreator.createItemViewModel(headerTripListItem)
        // Runs before the view model reaches the binding, so executePendingBindings below reads
        // the computed states.
        viewModel.computeWidgetVisibilityStates()
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.headerItem, tripListItemType)
        binding.executePendingBindings()
    }
}
