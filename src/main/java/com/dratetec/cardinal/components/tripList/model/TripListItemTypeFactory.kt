/*
 * Maps each kind of trip list row to a layout resource ID, with one overload per row class, chosen
 * at compile time by the argument's declared type.
 */
package com.dratetec.cardinal.components.tripList.model

import androidx.annotation.LayoutRes

interface TripListItemTypeFactory {

    @LayoutRes
    fun type(headerTripListItem: HeaderTripListItem): Int

    @LayoutRes
    fun type(trip: Trip): Int

    @LayoutRes
    fun type(lastTripHeaderTripListItem: LastTripHeaderTripListItem): Int

    @LayoutRes
    fun type(lastTripTripListItem: LastTripTripListItem): Int

    @LayoutRes
    fun type(endOfTripItem: EndOfTripItem): Int
}
