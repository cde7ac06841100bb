/*
 * Wraps a Trip as a header row of the trip list and reuses the trip's id as its own.
 */
package com.dratetec.cardinal.components.tripList.model

class HeaderTripListItem(val trip: Trip) : TripListItemType() {

    override fun id(): String {
        return trip.id()
    }

    /**
     * The factory's overload for this class chooses the view type number.
     */
    override fun type(tripListItemTypeFactory: TripListItemTypeFactory): Int {
        return tripListItemTypeFactory.type(this)
    }

    private companion object {
        const val HEADER_TRIP_LIST_ITEM = "header_trip_list_item"
    }
}
