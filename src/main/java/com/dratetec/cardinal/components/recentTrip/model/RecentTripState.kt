/*
 * Bundles one trip, its list of GPS location points and a RecentTripType into a single immutable
 * value.
 */
package com.dratetec.cardinal.components.recentTrip.model

import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripdetails.model.TripLocation

data class RecentTripState(val trip: Trip, val tripGps: List<TripLocation>, val type: RecentTripType)
