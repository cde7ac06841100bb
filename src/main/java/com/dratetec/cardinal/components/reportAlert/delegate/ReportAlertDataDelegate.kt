/*
 * Fetches report alerts through the network client and marks a single report as read. Fetching
 * goes through NetworkClient.setupNetworkCall with the caching strategy given at construction.
 * Marking a report as read calls the service directly.
 */
package com.dratetec.cardinal.components.reportAlert.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.reportAlert.model.ReportListResponse
import com.dratetec.cardinal.components.reportAlert.services.ReportAlertService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import io.reactivex.Completable
import io.reactivex.Observable

open class ReportAlertDataDelegate (
    private val cachingStrategy: CachingStrategy,
    private val reportAlertService: ReportAlertService = NetworkClient.getService(ReportAlertService::class.java)
) : DataDelegate() {

    fun getReports(driverId: String): Observable<ReportListResponse> {
        // Inside the lambda, getReports resolves to the service's two-argument method. It receives
        // the value that setupNetworkCall passes in as its second argument.
        return NetworkClient.setupNetworkCall(cachingStrategy, reportAlertService) {
            getReports(driverId, it)
        }
    }

    fun markReportAsRead(driverId: String, reportId: String): Completable {
        // This call bypasses setupNetworkCall, so the cachingStrategy is not applied. The new
        // status is always the literal "READ".
        return reportAlertService.updateReportStatus(driverId, reportId, "READ")
    }

}
