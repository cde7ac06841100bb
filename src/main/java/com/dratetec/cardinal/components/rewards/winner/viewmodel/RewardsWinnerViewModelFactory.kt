/*
 * Builds RewardsWinnerViewModel instances for ViewModelProvider and passes it the component and
 * route delegate. When the caller gives no view or action delegates, fresh ones are created for
 * each factory.
 */
package com.dratetec.cardinal.components.rewards.winner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RewardsWinnerViewModelFactory(
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    /**
     * The cast to T cannot be checked at runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of RewardsWinnerViewModel. Any
        // other class throws UnknownViewModelClassError.
        return if (modelClass.isAssignableFrom(RewardsWinnerViewModel::class.java)) {
            val viewModel = RewardsWinnerViewModel(component, routeDelegate, viewDelegate, actionDelegate)
            viewModel as T
        } else throw Constants.Error.UnknownViewModelClassError(modelClass, this::class.java.name)
    }
}
