/*
 * A process-wide holder that hands out map views from the selected provider, which is Google
 * unless overrideMapProvider replaces it. It also wraps a GoogleMap in a cached CardinalGoogleMap.
 * getMap reuses that wrapper until isOutdatedInstance reports a different GoogleMap. The provider
 * is read on every getMapView call, so an override only affects views created after it.
 */
package com.dratetec.cardinal.views.map

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.google.android.gms.maps.GoogleMap
import com.dratetec.cardinal.views.map.google.CardinalGoogleMap
import com.dratetec.cardinal.views.map.google.CardinalGoogleMapView

object CardinalMapProviderFactory {
    /**
     * Changed only by overrideMapProvider.
     */
    private var mapProvider: MapProvider = MapProvider.Google

    /**
     * Unset until the first getMap call, which checks isInitialized before reading it.
     */
    private lateinit var cardinalGoogleMap: CardinalGoogleMap

    fun getMap(googleMap: GoogleMap): CardinalMap {
        // Create the wrapper on first use or when the underlying GoogleMap has changed
        if (!::cardinalGoogleMap.isInitialized || cardinalGoogleMap.isOutdatedInstance(googleMap)) {
            cardinalGoogleMap = CardinalGoogleMap(googleMap)
        }

        return cardinalGoogleMap
    }

    fun getMapView(layoutInflater: LayoutInflater, root: ViewGroup?, @LayoutRes mapLayout: Int?): AbstractCardinalMapView =
            mapProvider.getMapView(layoutInflater, root, mapLayout)

    fun overrideMapProvider(mapProvider: MapProvider) {
        this.mapProvider = mapProvider
    }

    /**
     * Sealed, so the only providers are the nested objects. Google builds a CardinalGoogleMapView
     * with the given layout, which may be null.
     */
    sealed class MapProvider : MapViewProvider {
        object Google : MapProvider() {
            override fun getMapView(layoutInflater: LayoutInflater, root: ViewGroup?, @LayoutRes mapLayout: Int?): CardinalGoogleMapView =
                    CardinalGoogleMapView(layoutInflater, root, mapLayout)
        }
    }

    interface MapViewProvider {
        fun getMapView(layoutInflater: LayoutInflater, root: ViewGroup?, @LayoutRes mapLayout: Int?): AbstractCardinalMapView
    }
}
