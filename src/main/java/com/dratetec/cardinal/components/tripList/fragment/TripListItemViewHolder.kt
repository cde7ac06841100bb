/*
 * Binds a plain trip row: the item is cast to Trip, its view model comes from the creator, and
 * both are set on the layout's binding variables.
 */
package com.dratetec.cardinal.components.tripList.fragment

import androidx.databinding.ViewDataBinding

import com.dratetec.cardinal.components.BR
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator

class TripListItemViewHolder(binding: ViewDataBinding) : TripListItemBaseViewHolder(binding) {

    override fun bind(itemViewModelCreator: TripListItemViewModelCreator, tripListItemType: TripListItemType) {
        // Throws ClassCastException if given any item type other than Trip.
        val viewModel = itemViewModelCreator.createItemViewModel(tripListItemType as Trip)
        viewModel.computeWidgetVisibilityStates()
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.trip, tripListItemType)
        binding.executePendingBindings()
    }
}
