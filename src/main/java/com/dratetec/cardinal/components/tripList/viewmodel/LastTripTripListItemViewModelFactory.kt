/*
 * ViewModelProvider factory that builds a LastTripTripListItemViewModel from the component,
 * delegates and trip given to its constructor. It then copies its networkCallModifier onto the new
 * view model. Any class the check in create does not accept ends in an UnknownViewModelClassError
 * naming this factory.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.Constants

/** Template ViewModel Factory that allows for DI. */
class LastTripTripListItemViewModelFactory (
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val trip: Trip
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts LastTripTripListItemViewModel and any of its supertypes, so a
        // request for TripListItemViewModel also gets a LastTripTripListItemViewModel.
        if (modelClass.isAssignableFrom(LastTripTripListItemViewModel::class.java)) {
            // analyticsManager is not passed, so the constructor default AnalyticsManager.instance
            // is used.
            return LastTripTripListItemViewModel(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = viewDelegate,
                actionDelegate = actionDelegate,
                trip = trip
            ).apply {
                // Set after construction because it is not a constructor parameter; the qualified
                // this is needed because inside apply the receiver is the view model.
                networkCallModifier = this@LastTripTripListItemViewModelFactory.networkCallModifier
            } as T
        } else {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass, LastTripTripListItemViewModelFactory::class.java.name
            )
        }
    }
}
