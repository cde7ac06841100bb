/*
 * Declares the Retrofit endpoints for related drivers and policy configuration. Each call returns
 * an RxJava Single, or a Completable when no response body is read. Every request sends a JSON
 * content type. The first two paths have no leading slash, so Retrofit resolves them under the
 * base URL's path. The last two start with a slash, so they resolve from the host root.
 */
package com.dratetec.cardinal.components.relatedDrivers.services

import com.dratetec.cardinal.components.authentication.model.PhoneNumber
import com.dratetec.cardinal.components.relatedDriverEntry.model.RelatedDriverEntryResponse
import com.dratetec.cardinal.components.relatedDrivers.model.PolicyConfig
import com.dratetec.cardinal.components.relatedDrivers.model.RelatedDriversListResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RelatedDriversService {

    /**
     * The relation_field=policy_id query is fixed in the path template, and the caching strategy
     * travels as a "cache-strategy" request header. Retrofit omits any of the three nullable
     * distraction-breakdown query parameters that are passed as null.
     */
    @Headers("Content-Type: application/json")
    @GET("ubi3/v1/drivers/{driver_id}/related-drivers?relation_field=policy_id")
    fun getRelatedDrivers(
        @Path("driver_id") driverId: String,
        @Header("cache-strategy") cachingStrategy: CachingStrategy,
        @Query("include_distraction_breakdown") includeDistractionBreakDown: Boolean?,
        @Query("distraction_breakdown_start") distractionBreakdownStart: String?,
        @Query("distraction_breakdown_end") distractionBreakdownEnd: String?
    ): Single<RelatedDriversListResponse>

    /**
     * Sends the PhoneNumber as the JSON request body for the shared driver's enrollment under the
     * given policy, and decodes the returned entry.
     */
    @Headers("Content-Type: application/json")
    @PATCH("ubi3/v1/drivers/{driver_id}/policies/{policy_id}/enrollment/{shared_driver_id}")
    fun updateRelatedDriverPhone(
        @Path("driver_id") driverId: String,
        @Path("policy_id") policyId: String,
        @Path("shared_driver_id") sharedDriverId: String,
        @Body phoneNumber: PhoneNumber
    ): Single<RelatedDriverEntryResponse>

    @Headers("Content-Type: application/json")
    @GET("/ubi3/v1/companies/{company_id}/policies/{policy_id}/config")
    fun getPolicyConfig(
        @Path("company_id") companyId: String,
        @Path("policy_id") policyId: String
    ): Single<PolicyConfig>

    /**
     * Replaces the whole config with the given body. As a Completable, it reports only success or
     * failure and does not decode any response.
     */
    @Headers("Content-Type: application/json")
    @PUT("/ubi3/v1/companies/{company_id}/policies/{policy_id}/config" )
    fun updatePolicyConfig(
        @Path("company_id") companyId: String,
        @Path("policy_id") policyId: String,
        @Body policyConfig: PolicyConfig
    ): Completable

}
