/*
 * Keeps the Google Maps markers and polylines drawn for one batch of dings so that eraseDings can
 * remove exactly those shapes from the map; the lists keep their entries after erasing.
 */
package com.dratetec.cardinal.views.map.google

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.dratetec.cardinal.views.map.CardinalDrawnDings

class CardinalDrawnDingsOnGoogleMap : CardinalDrawnDings() {

    private val polylines = mutableListOf<Polyline>()
    private val markers = mutableListOf<Marker>()

    fun addMarker(marker: Marker) {
        markers += marker
    }

    fun addPolyline(polyline: Polyline) {
        polylines += polyline
    }

    override fun eraseDings() {
        polylines.forEach {
            it.remove()
        }

        markers.forEach {
            it.remove()
        }
    }
}
