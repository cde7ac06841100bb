/*
 * Retrofit API that fetches a trip by id and posts a correction to it, returning RxJava Single and
 * Completable values that callers subscribe to.
 */
package com.dratetec.cardinal.components.tripdetails.services

import com.dratetec.cardinal.components.tripdetails.model.TripDetailsCorrection
import com.dratetec.cardinal.components.tripdetails.model.TripDetailsResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface TripDetailsService {
    /**
     * tripId fills the {trip_id} path segment, and cachingStrategy is sent as the cache-strategy
     * request header.
     */
    @Headers("Content-Encoding: gzip")
    @GET(TRIP_DETAILS_ENDPOINT)
    fun getTripDetails(@Path("trip_id") tripId: String, @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<TripDetailsResponse>

    /**
     * The correction object is sent as the request body, and the Completable only signals success
     * or failure.
     */
    @Headers("Content-Type: application/json")
    @POST(CORRECT_TRIP_ENDPOINT)
    fun correctTrip(@Path("trip_id") tripId: String, @Body tripCorrection: TripDetailsCorrection): Completable

    companion object {
        /**
         * Both paths are relative, so they resolve against the Retrofit base URL; details use v3
         * while corrections use v2.
         */
        const val TRIP_DETAILS_ENDPOINT = "mobile/v3/trip/{trip_id}"
        const val CORRECT_TRIP_ENDPOINT = "mobile/v2/trip/{trip_id}/corrections"
    }
}
