/*
 * Backs a single report alert screen. It builds its elements from the component on creation, and
 * when the close or OK button is pressed it asks the data delegate to mark reportId as read for
 * the current driver, then lets the base class handle the click.
 */
package com.dratetec.cardinal.components.reportAlert.viewmodel

import android.annotation.SuppressLint
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.reportAlert.delegate.ReportAlertDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import timber.log.Timber

/**
 * reportId has no default and comes last, so callers relying on the defaults must pass it by name;
 * the default data delegate uses the component's own caching strategy.
 */
class ReportAlertViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    override val dataDelegate: ReportAlertDataDelegate = ReportAlertDataDelegate(component.cachingStrategy),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    private val reportId: String
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate, analyticsManager) {

    init {
        initialize(component.elements)
    }

    @SuppressLint("CheckResult")
    private fun markReportAsRead() {
        // The returned disposable is not kept: the request runs on its own, and success or failure
        // is only logged.
        dataDelegate.markReportAsRead(Session.driverId, reportId).subscribeOnIoObserveOnUi()
            .subscribe({ Timber.d("Report $reportId marked as read.") }, { Timber.e(it, "Could not mark report $reportId as read.") })
    }

    override fun onButtonClicked(id: ElementId) {
        if (id == ElementIds.ReportAlert.close || id == ElementIds.ReportAlert.okButton) {
            markReportAsRead()
        }
        // Every button id, including close and OK, still reaches the base handler after the read
        // request is started.
        super.onButtonClicked(id)
    }
}
