package com.dratetec.cardinal.utils

import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripdetails.model.TripLocation

/**
 * DTO holding the trip locations and the map resource used to place map pins.
 */
data class MapPinDetails(val tripLocations: List<TripLocation>, val mapResource: Resource.Map)
