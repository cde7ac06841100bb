/*
 * Declares one createItemViewModel overload for each kind of trip-list item. Kotlin picks the
 * overload from the compile-time type of the argument. A plain Trip yields a
 * TripListItemViewModel, while last-trip, header, end-of-trip and last-trip-header items each get
 * their own view model type.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import com.dratetec.cardinal.components.tripList.model.EndOfTripItem
import com.dratetec.cardinal.components.tripList.model.HeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.LastTripTripListItem
import com.dratetec.cardinal.components.tripList.model.Trip

interface TripListItemViewModelCreator {
    fun createItemViewModel(lastTripTripListItem: LastTripTripListItem): LastTripTripListItemViewModel
    fun createItemViewModel(trip: Trip): TripListItemViewModel
    fun createItemViewModel(headerTripListItem: HeaderTripListItem): HeaderTripListViewModel
    fun createItemViewModel(endOfTripItem: EndOfTripItem): EndOfTripHistoryViewModel
    fun createItemViewModel(lastTripHeaderTripList: LastTripHeaderTripListItem): LastTripHeaderTripListViewModel
}
