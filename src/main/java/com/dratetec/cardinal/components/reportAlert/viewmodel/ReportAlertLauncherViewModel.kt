/*
 * Loads the current driver's reports and publishes, through reportAlert, the id and first frame
 * component of the first report whose status is exactly NEW. getReportAlert starts the request,
 * the report list is turned into id/component pairs after the thread switch, and
 * onResponseReceived keeps only the first pair. Any failure is turned into a message and posted to
 * the base class's errors LiveData instead.
 */
package com.dratetec.cardinal.components.reportAlert.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.reportAlert.delegate.ReportAlertDataDelegate
import com.dratetec.cardinal.components.reportAlert.model.DriverReport
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi

/**
 * Unless another delegate is passed in, reports are read with CachingStrategy.NetworkOnly.
 */
class ReportAlertLauncherViewModel @JvmOverloads constructor(
        component: Component,
        routeDelegate: RouteDelegate,
        viewDelegate: ViewDelegate = ViewDelegate(),
        actionDelegate: ActionDelegate = ActionDelegate(),
        private val reportAlertDataDelegate: ReportAlertDataDelegate =
                ReportAlertDataDelegate(CachingStrategy.NetworkOnly),
        analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    /**
     * Written only inside this class; observers get the read-only reportAlert view of the same
     * data.
     */
    private val mutableReportAlert = MutableLiveData<Pair<String, Component>>()
    val reportAlert: LiveData<Pair<String, Component>> = mutableReportAlert

    // Pairs each new report's id with the first component of its frame
    private fun mapComponentToReportId(reports: List<DriverReport>) = reports
            .filter { "NEW" == it.reportStatus }
            .mapNotNull { report ->
                report.additionalData?.frame()?.components?.firstOrNull()?.firstOrNull()
                        ?.let { Pair(report.id, it) }
            }

    /**
     * postValue allows this to run off the main thread; parseErrorMessage turns the throwable into
     * the posted message.
     */
    private fun onError(throwable: Throwable) {
        mutableErrors.postValue(parseErrorMessage(throwable))
    }

    /**
     * An empty list publishes nothing and leaves any earlier value in place. For reports [A: NEW
     * with a frame component, B: READ], only (A.id, A's component) is set.
     */
    private fun onResponseReceived(data: List<Pair<String, Component>>) {
        data.firstOrNull()
                ?.let { mutableReportAlert.value = it }
    }

    /**
     * The subscription is registered through addDetachDisposable. mapComponentToReportId runs
     * after subscribeOnIoObserveOnUi, so it executes on the observing scheduler rather than the
     * subscribing one.
     */
    fun getReportAlert() {
        addDetachDisposable(reportAlertDataDelegate.getReports(Session.driverId)
                .map { it.reports }
                .subscribeOnIoObserveOnUi()
                .map { mapComponentToReportId(it) }
                .subscribe(this::onResponseReceived, this::onError)
        )
    }
}
