/*
 * Fetches trip data for the session driver. Trip lists cover a recent window of UTC days and use
 * the caching strategy given at construction, while single trip details are always fetched
 * network-first with cache fallback. Both requests go through NetworkClient.setupNetworkCall with
 * the matching service. The callback form of getTrips subscribes for the caller, keeps the
 * subscription in the inherited disposables and turns the stream into a Result holding a TripModel
 * list.
 */
package com.dratetec.cardinal.components.tripList.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.tripList.model.TripListResponse
import com.dratetec.cardinal.components.tripList.model.TripModel
import com.dratetec.cardinal.components.tripList.services.TripListService
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsResponse
import com.dratetec.cardinal.components.tripdetails.services.TripDetailsService
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

import io.reactivex.Observable

import org.threeten.bp.Clock
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset

open class TripListDataDelegate(
        private val cachingStrategy: CachingStrategy,
        private val tripListService: TripListService = NetworkClient.getService(TripListService::class.java),
        private val tripDetailsService: TripDetailsService = NetworkClient.getService(TripDetailsService::class.java),
        private val clock: Clock = Clock.systemUTC()) : DataDelegate() {

    fun getLastTripDetails(tripId: String): Observable<TripDetailsResponse> {
        // Ignores the constructor's cachingStrategy: the lambda's caching argument goes unused and
        // the strategy is fixed.
        return NetworkClient.setupNetworkCall(CachingStrategy.NetworkFallsBackToCache, tripDetailsService) {
            getTripDetails(tripId, CachingStrategy.NetworkFallsBackToCache)
        }
    }

    // Trips from the start of the UTC day daysOfTripHistory days ago up to now
    fun getTrips(daysOfTripHistory: Long = Constants.TripList.DAYS_OF_TRIP_HISTORY): Observable<TripListResponse> {
        // Both bounds are fixed when getTrips is called, not when the stream is subscribed. For
        // example, with now at epoch second 1000000 and 7 days, the current UTC day starts at
        // 950400 and startTimeSec is 345600.
        val now = clock.instant()
        val earliestDate = now
                .atZone(ZoneId.of("Z"))
                .toLocalDate()
                .minusDays(daysOfTripHistory)
        val nDaysAgo = earliestDate.atStartOfDay().toEpochSecond(ZoneOffset.UTC)

        return NetworkClient.setupNetworkCall(cachingStrategy, tripListService) { caching ->
            getTripList(
                    driverId = Session.driverId,
                    startTimeSec = nDaysAgo,
                    endTimeSec = now.epochSecond,
                    cachingStrategy = caching
            )
        }
    }

    fun getTrips(callback: (Result<List<TripModel>>) -> Unit) {
        disposables.add(
                getTrips().subscribeOnIoObserveOnUi()
                        .subscribe({ response ->
                            val trips = response.data.trips.map { it.toTripModel() }
                            callback(Result.success(trips))
                        }, { error ->
                            callback(Result.failure(error))
                        })
        )
    }
}
