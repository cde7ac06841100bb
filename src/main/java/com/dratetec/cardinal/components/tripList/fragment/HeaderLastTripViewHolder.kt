/*
 * Binds the last-trip header row, which shows a route on an embedded map. bind casts the item,
 * creates its view model and hands it and the item to the layout. It then looks up the map view
 * and starts it once per holder. When the view model has pin details, it asks for the map and
 * draws the route through setupMap. Clicks and touch are turned off on every bind.
 */
package com.dratetec.cardinal.components.tripList.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR

import com.dratetec.cardinal.components.R
import com.dratetec.cardinal.components.tripList.model.LastTripHeaderTripListItem
import com.dratetec.cardinal.components.tripList.model.TripListItemType
import com.dratetec.cardinal.components.tripList.viewmodel.TripListItemViewModelCreator
import com.dratetec.cardinal.utils.MapPinDetails
import com.dratetec.cardinal.views.map.CardinalMap
import com.dratetec.cardinal.views.map.CardinalMapView

class HeaderLastTripViewHolder(
    binding: ViewDataBinding,
) : TripListItemBaseViewHolder(binding) {

    /**
     * The holder's map view is created and resumed on its first bind only; a rebind reuses it.
     */
    private var mapStarted = false

    /**
     * Turns the optional start and end pin bitmaps into drawables using the row's resources, where
     * a null bitmap gives a null marker, and passes drawRoute the same 0.5 padding for both
     * markers.
     */
    private fun setupMap(
        pins: Pair<Bitmap?, Bitmap?>, pinDetails: MapPinDetails, map: CardinalMap
    ) {
        val startPin = pins.first
        val endPin = pins.second
        val resources = binding.root.resources
        val startMarker = if (startPin != null) BitmapDrawable(resources, startPin) else null
        val endMarker = if (endPin != null) BitmapDrawable(resources, endPin) else null

        val startMarkerPadding = 0.5f
        val endMarkerPadding = 0.5f

        map.drawRoute(
            pinDetails.tripLocations,
            startMarker,
            endMarker,
            pinDetails.mapResource,
            Pair(startMarkerPadding, endMarkerPadding)
        )
    }


    override fun bind(
        itemViewModelCreator: TripListItemViewModelCreator,
        tripListItemType: TripListItemType
    ) {
        val lastTripHeader = tripListItemType as LastTripHeaderTripListItem
        val viewModel = itemViewModelCreator.createItemViewModel(lastTripHeader)

        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.headerItem, tripListItemType)

        // The lookup is null-safe: a layout without tripListMapView skips all map setup but still
        // has its bindings flushed.
        binding.root.findViewById<CardinalMapView>(R.id.tripListMapView)?.let { mapView ->
            if (!mapStarted) {
                mapView.onCreate(null)
                mapView.onResume()
                mapStarted = true
            }
            mapView.isClickable = false
            if (viewModel.pinDetails != null) {
                // The route is drawn in the getMap callback, which uses the pin images and pin
                // details of the view model from this bind call.
                mapView.getMap { map ->
                    setupMap(viewModel.pinImages, viewModel.pinDetails, map)
                }
            }
            mapView.setTouchEnabled(false)
        }
        binding.executePendingBindings()
    }
}
