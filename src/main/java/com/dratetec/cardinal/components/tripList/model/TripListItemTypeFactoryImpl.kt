/*
 * Pairs each row class with a layout resource and turns that layout ID back into the matching view
 * holder, so one ID serves as both the view type and the key for creating the holder. The type
 * overloads and createViewHolder must stay in step: a layout returned by a type method but missing
 * from the when branch ends in an exception.
 */
package com.dratetec.cardinal.components.tripList.model

import androidx.databinding.ViewDataBinding
import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.tripList.fragment.EndOfTripListViewHolder
import com.dratetec.cardinal.components.tripList.fragment.HeaderLastTripTripListViewHolder
import com.dratetec.cardinal.components.tripList.fragment.HeaderLastTripViewHolder
import com.dratetec.cardinal.components.tripList.fragment.LastTripTripListItemViewHolder
import com.dratetec.cardinal.components.tripList.fragment.TripListItemBaseViewHolder
import com.dratetec.cardinal.components.tripList.fragment.TripListItemViewHolder

class TripListItemTypeFactoryImpl : TripListItemTypeFactory, TripListViewHolderFactory {
    /**
     * Picks the holder by layout ID, and any other value throws RuntimeException. For example,
     * header_trip_history, returned for a HeaderTripListItem, yields a
     * HeaderLastTripTripListViewHolder.
     */
    override fun createViewHolder(type: Int, binding: ViewDataBinding): TripListItemBaseViewHolder =
        when (type) {
            R.layout.trip_list_item_view_holder -> {
                TripListItemViewHolder(binding)
            }
            R.layout.end_of_trip_history -> {
                EndOfTripListViewHolder(binding)
            }
            R.layout.header_trip_history -> {
                HeaderLastTripTripListViewHolder(binding)
            }
            R.layout.header_trip_list_last_trip -> {
                HeaderLastTripViewHolder(binding)
            }
            R.layout.trip_list_item_last_trip -> {
                LastTripTripListItemViewHolder(binding)
            }
            else -> throw RuntimeException("Illegal view type")
        }

    /**
     * Plain headers and the last-trip header use different layouts, header_trip_history and
     * header_trip_list_last_trip.
     */
    override fun type(headerTripListItem: HeaderTripListItem): Int {
        return R.layout.header_trip_history
    }

    override fun type(trip: Trip): Int {
        return R.layout.trip_list_item_view_holder
    }

    override fun type(lastTripHeaderTripListItem: LastTripHeaderTripListItem): Int {
        return R.layout.header_trip_list_last_trip
    }

    override fun type(lastTripTripListItem: LastTripTripListItem): Int {
        return R.layout.trip_list_item_last_trip
    }

    override fun type(endOfTripItem: EndOfTripItem): Int {
        return R.layout.end_of_trip_history
    }
}
