/*
 * Declares the Retrofit call that fetches one driver's enrollment record as a single result.
 */
package com.dratetec.cardinal.components.migration.services

import com.dratetec.cardinal.components.authentication.model.EnrollmentRecord
import com.dratetec.cardinal.core.network.CachingStrategy

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface MigrationService {

    /**
     * The driver id fills the {driver-id} path segment, so id 42 requests
     * /ubi3/v1/drivers/42/enrollment, and the caching strategy is sent as the cache-strategy
     * header.
     */
    @GET(ENROLLMENT_ENDPOINT)
    fun getEnrollment(
            @Path("driver-id") driverId: String,
            @Header("cache-strategy") cachingStrategy: CachingStrategy
    ): Single<EnrollmentRecord>

    companion object {
        const val ENROLLMENT_ENDPOINT = "/ubi3/v1/drivers/{driver-id}/enrollment"
    }
}
