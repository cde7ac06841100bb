/*
 * Header list item holding a trip, optional map pin details and a pair of bitmaps that may each be
 * null; it reports a fixed id and lets the factory choose its view type.
 */
package com.dratetec.cardinal.components.tripList.model

import android.graphics.Bitmap

import com.dratetec.cardinal.utils.MapPinDetails

class LastTripHeaderTripListItem(
    val trip: Trip, val mapPinDetails: MapPinDetails?, val mapPinImages: Pair<Bitmap?, Bitmap?>
) : TripListItemType() {

    private companion object {
        const val LAST_TRIP_HEADER_TRIP_LIST_ITEM = "last_trip_header_trip_list_item"
    }

    /**
     * The id is a constant, so every header instance reports the same id.
     */
    override fun id(): String = LAST_TRIP_HEADER_TRIP_LIST_ITEM

    /**
     * Passes this item to the factory so that the factory decides the view type.
     */
    override fun type(tripListItemTypeFactory: TripListItemTypeFactory): Int =
        tripListItemTypeFactory.type(this)
}
