/*
 * Retrofit endpoints fetch a driver's policy trip count and predicted discounts as RxJava Singles,
 * each sending the given caching strategy as the cache-strategy header.
 */
package com.valdavik.mobile.android.data.service

import com.valdavik.mobile.android.data.model.PolicyTripCount
import com.valdavik.mobile.android.data.model.PredictedDiscountResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DriverService {

    @GET("$BASE_URL/policy-trip-count")
    fun getPolicyTripCount(
        @Header("cache-strategy")
        cachingStrategy: CachingStrategy,
        @Path("driver_id") driverId: String
    ): Single<PolicyTripCount>

    @GET("$BASE_URL/predicted_discount")
    fun getPredictedDiscount(
        @Header("cache-strategy")
        cachingStrategy: CachingStrategy,
        @Path("driver_id") driverId: String
    ): Single<PredictedDiscountResponse>

    companion object {
        // Both endpoint paths share this prefix, and Retrofit fills {driver_id} from each method's
        // driverId argument.
        private const val BASE_URL = "ubi3/v1/drivers/{driver_id}"
    }
}
