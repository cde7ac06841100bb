/*
 * Loads a driver's report list, or one report, and exposes the results as LiveData for the UI.
 * Each load asks ReportsDataDelegate, using the driver id from Session, then runs through
 * subscribeOnIoObserveOnUi. The subscription is handed to addDetachDisposable. Failures become
 * values rather than errors: a failed list load posts an empty list and shows the empty state, and
 * a failed single load posts null.
 */
package com.dratetec.cardinal.components.reports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.reports.delegate.ReportsDataDelegate
import com.dratetec.cardinal.components.reports.model.DriverReport
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import com.dratetec.cardinal.views.VisibilityType

open class ReportsViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    private val reportsDelegate: ReportsDataDelegate = ReportsDataDelegate(cachingStrategy = component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    analyticsManager = analyticsManager
) {

    /**
     * Only this class writes the mutable holders; observers get the read-only LiveData views.
     */
    private val mutableReports = MutableLiveData<List<DriverReport>>()
    val reports: LiveData<List<DriverReport>> = mutableReports

    /**
     * Visible when the list is empty or failed to load, Gone otherwise; it stays unset until the
     * first load finishes.
     */
    private val mutableNoItemsVisibility = MutableLiveData<VisibilityType>()
    val noItemsVisibility: LiveData<VisibilityType> = mutableNoItemsVisibility

    /**
     * Holds the last fetched report, or null after a failed fetch.
     */
    private val mutableReport = MutableLiveData<DriverReport>()
    val report: LiveData<DriverReport> = mutableReport

    /**
     * Fetches one report for the session's driver; observers of report receive the result.
     */
    fun getReport(reportId: String) {
        addDetachDisposable(
            reportsDelegate.getReport(
                    driverId = Session.driverId,
                    reportId = reportId
                ).subscribeOnIoObserveOnUi().networkCallSubscribe(
                onNext = { mutableReport.postValue(it.report) },
                onError = { mutableReport.postValue(null) }
            )
        )
    }

    /**
     * Example: a response with zero reports posts an empty list and Visible, while three reports
     * posts those three and Gone.
     */
    fun loadReports() {
        addDetachDisposable(
            reportsDelegate.getReports(driverId = Session.driverId).subscribeOnIoObserveOnUi().networkCallSubscribe(
                onNext = {
                    mutableReports.postValue(it.reports)
                    mutableNoItemsVisibility.postValue(
                        if (it.reports.isEmpty()) VisibilityType.Visible
                        else VisibilityType.InvisibilityType.Gone
                    )
                },
                onError = {
                    mutableReports.postValue(emptyList())
                    mutableNoItemsVisibility.postValue(VisibilityType.Visible)
                }
            )
        )
    }
}
