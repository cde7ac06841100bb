/*
 * Builds ReportAlertViewModel instances for a ViewModelProvider. Each one gets the component,
 * route delegate, report id and the view, action and data delegates held by this factory. Every
 * view model made by the same factory shares those delegate instances. By default the data
 * delegate is built from the component's caching strategy.
 */
package com.dratetec.cardinal.components.reportAlert.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.reportAlert.delegate.ReportAlertDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * reportId comes after the parameters that have defaults, so a caller that keeps those defaults
 * must pass reportId by name.
 */
class ReportAlertViewModelFactory(
	private val component: Component,
	private val routeDelegate: RouteDelegate,
	private val viewDelegate: ViewDelegate = ViewDelegate(),
	private val actionDelegate: ActionDelegate = ActionDelegate(),
	private val dataDelegate: ReportAlertDataDelegate =
		ReportAlertDataDelegate(component.cachingStrategy),
	private val reportId: String
) : ViewModelProvider.Factory {
	override fun <T : ViewModel?> create(modelClass: Class<T>): T {
		// isAssignableFrom also accepts a request for a supertype of ReportAlertViewModel; any
		// unrelated class falls through to the error below.
		if (modelClass.isAssignableFrom(ReportAlertViewModel::class.java)) {
			@Suppress("UNCHECKED_CAST")
			return ReportAlertViewModel(
				component,
				routeDelegate,
				viewDelegate,
				actionDelegate,
				dataDelegate,
				reportId = reportId
			) as T
		}
		throw Constants.Error.UnknownViewModelClassError(modelClass, ReportAlertViewModelFactory::class.java.name)
	}
}
