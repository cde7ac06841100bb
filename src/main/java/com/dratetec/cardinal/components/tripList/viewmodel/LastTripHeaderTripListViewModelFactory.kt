/*
 * Builds LastTripHeaderTripListViewModel instances for the Android ViewModelProvider from the
 * component, delegates, NetworkCallModifier and map pin data it is given.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import android.graphics.Bitmap

import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.activity.NetworkCallModifier
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants
import com.dratetec.cardinal.utils.MapPinDetails

import kotlin.Pair

class LastTripHeaderTripListViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val networkCallModifier: NetworkCallModifier,
    private val mapPinData: MapPinDetails?,
    private val mapPinDetails: Pair<Bitmap?, Bitmap?>,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is LastTripHeaderTripListViewModel or a supertype of it,
        // so the cast to T below holds.
        if (modelClass.isAssignableFrom(LastTripHeaderTripListViewModel::class.java)) {
            // The arguments are positional: mapPinData becomes pinDetails and the bitmap pair
            // mapPinDetails becomes pinImages, while analyticsManager keeps its default.
            val viewModel = LastTripHeaderTripListViewModel(component, routeDelegate, viewDelegate, actionDelegate, mapPinData, mapPinDetails)
            viewModel.networkCallModifier = networkCallModifier
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        }
        // Any other class throws UnknownViewModelClassError naming the requested class and this
        // factory.
        throw Constants.Error.UnknownViewModelClassError(modelClass, LastTripHeaderTripListViewModelFactory::class.java.name)
    }

}
