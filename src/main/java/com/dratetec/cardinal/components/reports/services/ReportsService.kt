/*
 * Retrofit interface for the driver report endpoints: fetch one report, list a driver's reports,
 * and change a report's status. Driver and report ids fill the path segments. Retrofit builds the
 * implementation, and each call is made only when its RxJava result is subscribed.
 */
package com.dratetec.cardinal.components.reports.services

import com.dratetec.cardinal.components.reports.model.ReportListResponse
import com.dratetec.cardinal.components.reports.model.ReportResponse
import com.dratetec.cardinal.core.network.CachingStrategy

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportsService {

    /**
     * The caching strategy travels as the cache-strategy request header rather than in the URL.
     */
    @GET("ubi3/v1/drivers/{driver_id}/reports/{report_id}")
    @Headers("Content-Type: application/json")
    fun getReport(
        @Path(value = "driver_id") driverId: String,
        @Path(value = "report_id") reportId: String,
        @Header(value = "cache-strategy") cachingStrategy: CachingStrategy
    ): Single<ReportResponse>

    /**
     * Lists every report of one driver, wrapped in a ReportListResponse.
     */
    @GET("ubi3/v1/drivers/{driver_id}/reports")
    @Headers("Content-Type: application/json")
    fun getReports(
        @Path(value = "driver_id") driverId: String,
        @Header(value = "cache-strategy") cachingStrategy: CachingStrategy
    ): Single<ReportListResponse>

    /**
     * The new status goes in the report_status query parameter; the Completable completes with no
     * body.
     */
    @PATCH("ubi3/v1/drivers/{driver_id}/reports/{report_id}?")
    @Headers("Content-Type: application/json")
    fun updateReportStatus(
        @Path(value = "driver_id") driverId: String,
        @Path(value = "report_id") reportId: String,
        @Query(value = "report_status") reportStatus: String
    ): Completable
}
