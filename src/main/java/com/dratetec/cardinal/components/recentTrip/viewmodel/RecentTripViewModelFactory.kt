/*
 * Builds RecentTripViewModel instances for a ViewModelProvider from a component, a route delegate
 * and three more delegates that have defaults.
 */
package com.dratetec.cardinal.components.recentTrip.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.recentTrip.delegate.RecentTripDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * The default RecentTripDataDelegate takes this component's cachingStrategy, so its caching
 * follows the component unless a delegate is passed in.
 */
internal class RecentTripViewModelFactory(private val component: Component,
                                          private val routeDelegate: RouteDelegate,
                                          private val viewDelegate: ViewDelegate = ViewDelegate(),
                                          private val actionDelegate: ActionDelegate = ActionDelegate(),
                                          private val recentTripDelegate: RecentTripDataDelegate =
                                                  RecentTripDataDelegate(component.cachingStrategy))
                                          : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a requested supertype of RecentTripViewModel; the
        // unchecked cast to T holds because the new object is a RecentTripViewModel.
        if (modelClass.isAssignableFrom(RecentTripViewModel::class.java)) {
            return RecentTripViewModel(component, routeDelegate, viewDelegate, actionDelegate, recentTripDelegate) as T
        } else {
            // Any other requested class fails with an error that names that class and this
            // factory.
            throw Constants.Error.UnknownViewModelClassError(modelClass, this.javaClass.name)
        }
    }

}
