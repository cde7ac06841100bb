/*
 * Builds TripDetailsViewModel instances for ViewModelProvider from the component, route delegate
 * and the view, action and data delegates the factory holds. The default delegates are created
 * once per factory, so every view model this factory creates shares them. The data delegate's
 * default takes the component's caching strategy.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.tripdetails.delegate.TripDetailsDataDelegate
import com.dratetec.cardinal.constants.Constants

/**
 * Trip details view model factory
 */
class TripDetailsViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val dataDelegate: TripDetailsDataDelegate =
        TripDetailsDataDelegate(component.cachingStrategy)
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The cast to T is unchecked, and only the matching branch returns a value.
        return when {
            // isAssignableFrom also matches a supertype such as ViewModel, which still gets a
            // TripDetailsViewModel.
            modelClass.isAssignableFrom(TripDetailsViewModel::class.java) -> TripDetailsViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate,
                dataDelegate
            )

            else -> {
                // Any other class is rejected, with the requested class and this factory's name.
                throw Constants.Error.UnknownViewModelClassError(
                    modelClass,
                    this::class.java.name
                )
            }
        } as T
    }
}
