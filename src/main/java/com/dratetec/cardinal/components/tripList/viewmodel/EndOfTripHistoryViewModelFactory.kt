/*
 * Builds EndOfTripHistoryViewModel instances for the Android ViewModelProvider, handing the
 * component, delegates and NetworkCallModifier it holds to each view model it creates.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class EndOfTripHistoryViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is EndOfTripHistoryViewModel or a
        // supertype of it, so the cast to T below holds.
        if (modelClass.isAssignableFrom(EndOfTripHistoryViewModel::class.java)) {
            val viewModel = EndOfTripHistoryViewModel(component, routeDelegate, viewDelegate, actionDelegate)
            // The modifier is not a constructor argument, so it is assigned before the view model
            // is returned.
            viewModel.networkCallModifier = networkCallModifier
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Any other requested class throws UnknownViewModelClassError with that class and this
        // factory's name.
        throw Constants.Error.UnknownViewModelClassError(modelClass, EndOfTripHistoryViewModelFactory::class.java.name)
    }

}
