/*
 * Gives each trip list row holder a data binding whose root view becomes the row, and leaves
 * binding of items to subclasses.
 */
package com.dratetec.cardinal.components.tripList.fragment

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator

/**
 * A simple viewHolder that takes in
 * the layout ViewDataBinding.
 */
abstract class TripListItemBaseViewHolder(protected val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Receives the creator so a subclass can ask it for the view model matching its item.
     */
    abstract fun bind(itemViewModelCreator: TripListItemViewModelCreator, tripListItemType: TripListItemType)
}
