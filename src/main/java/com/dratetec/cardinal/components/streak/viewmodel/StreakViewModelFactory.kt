/*
 * Supplies StreakViewModel instances to a ViewModelProvider, built from the component and
 * delegates passed to this factory. A request for any class that StreakViewModel cannot be
 * assigned to raises UnknownViewModelClassError.
 */
package com.dratetec.cardinal.components.streak.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class StreakViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes when modelClass is StreakViewModel or one of its supertypes, so the cast to T
        // holds; the data delegates and analytics manager come from the view model's constructor
        // defaults.
        if (modelClass.isAssignableFrom(StreakViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StreakViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate
            ) as T
        }
        throw Constants.Error.UnknownViewModelClassError(modelClass, StreakViewModelFactory::class.java.name)
    }

}
