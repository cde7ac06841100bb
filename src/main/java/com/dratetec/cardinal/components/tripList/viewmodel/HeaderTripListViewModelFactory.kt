/*
 * Builds HeaderTripListViewModel instances for the Android ViewModelProvider, giving each one the
 * trip, component, delegates and NetworkCallModifier this factory holds.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.Constants

class HeaderTripListViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val trip: Trip
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // Accepts HeaderTripListViewModel or any supertype of it, which keeps the unchecked cast
        // to T valid.
        if (modelClass.isAssignableFrom(HeaderTripListViewModel::class.java)) {
            // trip is passed by name because it comes after analyticsManager, which keeps its
            // default AnalyticsManager.instance.
            val viewModel = HeaderTripListViewModel(component, routeDelegate, viewDelegate, actionDelegate, trip = trip)
            // Set after construction because the constructor does not take it.
            viewModel.networkCallModifier = networkCallModifier
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        throw Constants.Error.UnknownViewModelClassError(modelClass, HeaderTripListViewModelFactory::class.java.name)
    }

}
