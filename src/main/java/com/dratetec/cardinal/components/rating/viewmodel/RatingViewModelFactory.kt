/*
 * Builds RatingViewModel instances for ViewModelProviders from a component and a route delegate.
 */
package com.dratetec.cardinal.components.rating.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * The default delegates are created once per factory, so every view model this factory creates
 * shares them.
 */
class RatingViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Passes for RatingViewModel or any supertype of it, such as the androidx ViewModel class;
        // any other requested class raises UnknownViewModelClassError.
        if (!modelClass.isAssignableFrom(RatingViewModel::class.java)) {

            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                javaClass.name
            )
        }
        // analyticsManager is omitted, so RatingViewModel falls back to
        // AnalyticsManager.instance.
        return RatingViewModel(
            component,
            routeDelegate,
            viewDelegate,
            actionDelegate
        ) as T
    }
}
