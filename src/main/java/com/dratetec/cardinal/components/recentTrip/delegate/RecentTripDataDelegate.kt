/*
 * Emits a RecentTripState for the latest driver-mode trip within a time window derived from the
 * injected clock. A trip-list request returns at most one trip; if one comes back, a second
 * request fetches its details so the GPS sensor data can be attached. Otherwise a placeholder
 * state with Trip.EMPTY_TRIP and no GPS points is emitted, typed by the response's tripCount. Both
 * requests share the same caching strategy.
 */
package com.dratetec.cardinal.components.recentTrip.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.recentTrip.model.RecentTripState
import com.dratetec.cardinal.components.recentTrip.model.RecentTripType
import com.dratetec.cardinal.components.tripList.model.OperatorMode
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.services.TripListService
import com.dratetec.cardinal.components.tripdetails.services.TripDetailsService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import io.reactivex.Observable
import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import java.util.Locale

class RecentTripDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val tripListService: TripListService = NetworkClient.getService(TripListService::class.java),
    private val tripDetailsService: TripDetailsService = NetworkClient.getService(TripDetailsService::class.java),
    private val clock: Clock = Clock.systemUTC()
) : DataDelegate() {

    // Loads the latest driver trip from the last `daysOfTripHistory` days (counted from UTC start of day)
    fun getRecentTripState(daysOfTripHistory: Long = 30) : Observable<RecentTripState> {
        // The instant is read once so both window bounds come from the same moment.
        val now = clock.instant()
        val currentTimeSeconds = now.run {
            // Start bound is UTC midnight, daysOfTripHistory days back: at 15:00 UTC on some day,
            // with 30, it is 00:00 UTC thirty days earlier.
            atZone(ZoneId.of("Z")).toLocalDate().minusDays(daysOfTripHistory).atStartOfDay().toEpochSecond(ZoneOffset.UTC)
        }
        // End bound is the current instant itself, not a day boundary.
        val yesterdaysTimeSeconds = now.epochSecond

        // With limit 1 the list holds at most one trip, so the later maxByOrNull only chooses when
        // the service returns more.
        return NetworkClient.setupNetworkCall(cachingStrategy, tripListService) {
            getTripList(
                driverId = Session.driverId,
                startTimeSec = currentTimeSeconds,
                endTimeSec = yesterdaysTimeSeconds,
                limit = 1,
                operatorMode = OperatorMode.DRIVER.name.toLowerCase(Locale.ROOT),
                cachingStrategy = it
            )
        }.flatMap { tripListResponse ->
            val trip: Trip? = tripListResponse.data.trips.maxByOrNull { it.startTimeSeconds }
            (trip?.let { recentTrip ->
                NetworkClient.setupNetworkCall(cachingStrategy, tripDetailsService) {
                    // The details request uses only the chosen trip's id.
                    getTripDetails(tripId = recentTrip.tripId, cachingStrategy = it)
                        .map {
                            RecentTripState(recentTrip, it.data.sensors.gps, RecentTripType.HAS_DRIVER_TRIP)
                        }

                }
            }) ?: Observable.just(
                RecentTripState(
                    Trip.EMPTY_TRIP,
                    listOf(),
                    if (tripListResponse.data.tripCount > 0) {
                        // Emitted when the trips list is empty but tripCount is above zero.
                        RecentTripType.NO_DRIVER_TRIP
                    } else {
                        // Covers a tripCount of zero or less.
                        RecentTripType.NO_TRIP
                    }
                )
            )
        }
    }
}
