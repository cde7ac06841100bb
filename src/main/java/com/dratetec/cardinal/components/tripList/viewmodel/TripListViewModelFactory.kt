/*
 * ViewModelProvider factory that builds the TripListViewModel from the component and delegates
 * given to its constructor. It then copies its networkCallModifier onto the new instance. Any
 * class the check in create does not accept ends in an UnknownViewModelClassError naming this
 * factory.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/** Template ViewModel Factory that allows for DI. */
class TripListViewModelFactory (
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts TripListViewModel and any of its supertypes, since isAssignableFrom is called on
        // the requested class.
        if (modelClass.isAssignableFrom(TripListViewModel::class.java)) {
            return TripListViewModel(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = viewDelegate,
                actionDelegate = actionDelegate
            ).apply {
                // Set after construction because it is not a constructor parameter; the qualified
                // this is needed because inside apply the receiver is the view model.
                networkCallModifier = this@TripListViewModelFactory.networkCallModifier
            } as T
        } else {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass, TripListViewModelFactory::class.java.name
            )
        }
    }
}
