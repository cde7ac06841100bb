/*
 * Creates RelatedDriverScoresViewModel instances for a ViewModelProvider, handing each one the
 * Component and RouteDelegate given here plus three delegates. Unless the caller passes its own,
 * each factory creates a new ViewDelegate, a new ActionDelegate and a RelatedDriversDataDelegate
 * that uses the NetworkOnly caching strategy.
 */
package com.dratetec.cardinal.components.relatedDriverScores.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.core.network.CachingStrategy

class RelatedDriverScoresViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val relatedDriverScoresDataDelegate: RelatedDriversDataDelegate = RelatedDriversDataDelegate(CachingStrategy.NetworkOnly)
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes when modelClass can hold a RelatedDriverScoresViewModel, which means
        // the class itself or any supertype such as ViewModel.
        if (modelClass.isAssignableFrom(RelatedDriverScoresViewModel::class.java)) {
            // Generic erasure stops the compiler from checking this cast, and the isAssignableFrom
            // check above is what makes it hold.
            @Suppress("UNCHECKED_CAST")
            return RelatedDriverScoresViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate,
                relatedDriverScoresDataDelegate
            ) as T
        } else {
            // Any other requested class fails at once with an error that names both that class and
            // this factory.
            throw Constants.Error.UnknownViewModelClassError(modelClass, RelatedDriverScoresViewModelFactory::class.java.name)
        }
    }

}
