/*
 * Fetches a driver's report list or a single report through ReportsService, and marks a report as
 * read, but only while the Session is registered. Both fetches go through
 * NetworkClient.setupNetworkCall with the caching strategy given at construction. The lambda
 * passes the value it receives from setupNetworkCall as the last argument to the service call.
 * Without a registered session, no method calls the service.
 */
package com.dratetec.cardinal.components.reports.delegate

import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.reports.model.ReportListResponse
import com.dratetec.cardinal.components.reports.model.getEmptyReport
import com.dratetec.cardinal.components.reports.model.ReportResponse
import com.dratetec.cardinal.components.reports.services.ReportsService
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.NetworkClient
import com.dratetec.cardinal.core.network.Session

import io.reactivex.Completable
import io.reactivex.Observable

open class ReportsDataDelegate(
	private val cachingStrategy: CachingStrategy,
	private val reportsService: ReportsService = NetworkClient.getService(ReportsService::class.java)
) : DataDelegate() {

	fun getReport(driverId: String, reportId: String): Observable<ReportResponse> {
		return if (Session.isRegistered) {
			NetworkClient.setupNetworkCall(cachingStrategy, reportsService) {
				getReport(driverId, reportId, it)
			}
		} else {
			// Completes without emitting, so subscribers get no report at all while unregistered.
			Observable.empty()
		}
	}

	fun getReports(driverId: String): Observable<ReportListResponse> {
		return if (Session.isRegistered) {
			NetworkClient.setupNetworkCall(cachingStrategy, reportsService) {
				getReports(driverId, it)
			}
		} else {
			// Unlike getReport, this emits one value from getEmptyReport, so list subscribers
			// still receive a result.
			Observable.just(getEmptyReport())
		}
	}

	fun updateReportStatus(driverId: String, reportId: String): Completable {
		return if (Session.isRegistered) {
			// Sends the enum constant's name, "READ", directly through the service; this does not
			// go through setupNetworkCall, so no caching strategy applies.
			reportsService.updateReportStatus(driverId, reportId, DriverReport.ReportStatus.READ.name)
		} else {
			Completable.complete()
		}
	}
}
