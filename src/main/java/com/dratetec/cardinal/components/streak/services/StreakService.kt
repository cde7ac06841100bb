/*
 * Retrofit interface that fetches a driver's streaks as an RxJava Single of StreakResponse.
 */
package com.dratetec.cardinal.components.streak.services

import com.dratetec.cardinal.components.streak.model.StreakResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface StreakService {

  @Headers("Content-Encoding: gzip")
  @GET(STREAK_ENDPOINT)
  fun getStreak(
    @Path("driver_id") driverId: String,
    @Header("cache-strategy") cachingStrategy: CachingStrategy,
    @Query("streak_type") type: String ="trip"
  ): Single<StreakResponse>

  companion object {
    // getStreak's driverId argument fills the {driver_id} placeholder.
    const val STREAK_ENDPOINT = "mobile/v1/driver/{driver_id}/streaks"
  }
}
