/*
 * Fetches a trip's details and sends corrections for a trip through a TripDetailsService. Reads go
 * through NetworkClient.setupNetworkCall together with the caching strategy, while corrections
 * call the service directly with no caching strategy involved.
 */
package com.dratetec.cardinal.components.tripdetails.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsCorrection
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsResponse
import com.dratetec.cardinal.components.tripdetails.services.TripDetailsService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Passing a service replaces the default one obtained from NetworkClient.getService.
 */
class TripDetailsDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val tripDetailsService: TripDetailsService = NetworkClient.getService(TripDetailsService::class.java)
) : DataDelegate() {
    fun getTripDetails(tripId: String): Observable<TripDetailsResponse> =
        NetworkClient.setupNetworkCall(cachingStrategy, tripDetailsService) {
            // The two-argument call receives the trip id plus whatever setupNetworkCall supplies
            // to the lambda as it.
            getTripDetails(tripId, it)
        }

    fun correctTrip(tripId: String, tripDetailsCorrection: TripDetailsCorrection): Completable {
        return tripDetailsService.correctTrip(tripId, tripDetailsCorrection)
    }
}
