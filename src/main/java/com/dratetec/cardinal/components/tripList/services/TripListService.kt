package com.dratetec.cardinal.components.tripList.services

import com.dratetec.cardinal.components.tripList.model.TripListResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface TripListService {

    /**
     * The default cache key joins the base path with its placeholder left in, then driver,
     * start time, limit and mode. The end time is left out, as callers pass the current instant,
     * so a later call still finds the entry. A null reads "null".
     */
    @GET(TRIP_LIST_ENDPOINT_BASE + TRIP_LIST_ENDPOINT_POST)
    fun getTripList(
        @Path("driver_id") driverId: String,
        @Path("start_time") startTimeSec: Long,
        @Path("end_time") endTimeSec: Long,
        @Query("limit") limit: Int? = null,
        @Query("operator_mode") operatorMode: String? = null,
        @Header("cache-strategy") cachingStrategy: CachingStrategy,
        @Header("cache-key")
        cacheKey: String = "$TRIP_LIST_ENDPOINT_BASE/$driverId/$startTimeSec/$limit/$operatorMode"
    ): Single<TripListResponse>

    companion object {
        const val TRIP_LIST_ENDPOINT_BASE = "mobile/v3/driver/{driver_id}/trips"
        const val TRIP_LIST_ENDPOINT_POST =
            "/start/{start_time}/end/{end_time}"
    }
}
