/*
 * Declares the Retrofit endpoints for a driver's reports: listing them, fetching one by id, and
 * changing one report's status. Each call fills the driver_id and report_id path segments from its
 * arguments and returns an RxJava type, so no request is sent until the result is subscribed.
 */
package com.dratetec.cardinal.components.reportAlert.services

import com.dratetec.cardinal.components.reportAlert.model.ReportListResponse
import com.dratetec.cardinal.components.reportAlert.model.ReportResponse
import com.dratetec.cardinal.core.network.CachingStrategy
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportAlertService {

    /**
     * The two read calls pass their CachingStrategy as a cache-strategy request header; the status
     * update sends no such header.
     */
    @GET(DRIVER_REPORTS)
    @Headers("Content-Type: application/json")
    fun getReports(@Path("driver_id") driverId: String,
                   @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<ReportListResponse>

    @GET(DRIVER_REPORT_BY_ID)
    @Headers("Content-Type: application/json")
    fun getReport(@Path("driver_id") driverId: String,
                  @Path("report_id") reportId: String,
                  @Header("cache-strategy") cachingStrategy: CachingStrategy): Single<ReportResponse>

    /**
     * Targets the same URL as getReport and sends the new status as a report_status query
     * parameter; Completable reports only success or failure, no body.
     */
    @PATCH(DRIVER_REPORT_BY_ID)
    @Headers("Content-Type: application/json")
    fun updateReportStatus(@Path("driver_id") driverId: String,
                           @Path("report_id") reportId: String,
                           @Query("report_status") reportStatus: String): Completable

    companion object {
        private const val DRIVER_REPORTS = "ubi3/v1/drivers/{driver_id}/reports"
        private const val DRIVER_REPORT_BY_ID = "ubi3/v1/drivers/{driver_id}/reports/{report_id}"
    }
}
