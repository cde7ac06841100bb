/*
 * List item wrapping a single trip; it reports a fixed id and leaves its view type to the factory.
 */
package com.dratetec.cardinal.components.tripList.model

class LastTripTripListItem(val trip: Trip) : TripListItemType() {

    private companion object {
        const val LAST_TRIP_TRIP_LIST_ITEM = "last_trip_trip_list_item"
    }

    /**
     * The id is a constant, so all instances share one id.
     */
    override fun id(): String = LAST_TRIP_TRIP_LIST_ITEM

    override fun type(tripListItemTypeFactory: TripListItemTypeFactory): Int =
        tripListItemTypeFactory.type(this)
}
