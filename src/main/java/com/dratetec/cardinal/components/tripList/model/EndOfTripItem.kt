/*
 * Marks the end of a trip list with one fixed id.
 */
package com.dratetec.cardinal.components.tripList.model

class EndOfTripItem : TripListItemType() {
    override fun id(): String {
        return END_TRIP_ID
    }

    /**
     * Double dispatch: the factory's overload for EndOfTripItem picks this item's view type.
     */
    override fun type(tripListItemTypeFactory: TripListItemTypeFactory): Int {
        return tripListItemTypeFactory.type(this)
    }

    companion object {
        private const val END_TRIP_ID = "end_of_trip_id"
    }
}
