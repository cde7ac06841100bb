/*
 * Lists the three kinds a RecentTripState can carry in its type field.
 */
package com.dratetec.cardinal.components.recentTrip.model

enum class RecentTripType { HAS_DRIVER_TRIP, NO_DRIVER_TRIP, NO_TRIP }
