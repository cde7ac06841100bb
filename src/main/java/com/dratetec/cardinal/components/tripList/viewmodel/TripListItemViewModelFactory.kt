/*
 * ViewModelProvider factory that holds a component, delegates and a trip and builds a view model
 * for that trip row. It then copies its networkCallModifier onto the new instance. Any class the
 * check in create does not accept ends in an UnknownViewModelClassError naming this factory.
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
class TripListItemViewModelFactory (
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val trip: Trip
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts TripListItemViewModel, a supertype of
        // LastTripTripListItemViewModel, and the instance returned is then a
        // LastTripTripListItemViewModel.
        if (modelClass.isAssignableFrom(LastTripTripListItemViewModel::class.java)) {
            // analyticsManager is left out, so AnalyticsManager.instance is used.
            return LastTripTripListItemViewModel(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = viewDelegate,
                actionDelegate = actionDelegate,
                trip = trip
            ).apply {
                // The qualified this reads the factory's field, because inside apply the receiver
                // is the new view model.
                networkCallModifier = this@TripListItemViewModelFactory.networkCallModifier
            } as T
        } else {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass, TripListItemViewModelFactory::class.java.name
            )
        }
    }
}
