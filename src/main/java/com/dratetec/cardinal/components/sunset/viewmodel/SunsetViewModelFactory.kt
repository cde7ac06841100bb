/*
 * Builds SunsetViewModel instances for Android's ViewModelProvider, passing along the component
 * and delegates captured when the factory was constructed. create rejects unrelated classes by
 * throwing UnknownViewModelClassError; otherwise it returns a new view model.
 */
package com.dratetec.cardinal.components.sunset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.sunset.delegate.SunsetDataDelegate
import com.dratetec.cardinal.constants.Constants

class SunsetViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val dataDelegate: SunsetDataDelegate = SunsetDataDelegate()
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast is justified by the check below, which guarantees that T is
     * SunsetViewModel or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requesting SunsetViewModel or a supertype passes this check. Any other class throws,
        // with this factory's name included in the error.
        if (!modelClass.isAssignableFrom(SunsetViewModel::class.java))
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                SunsetViewModelFactory::class.java.name
            )

        // Each call creates a new view model, but every instance shares the same delegate objects
        // held by this factory. The analytics manager is left at its default.
        return SunsetViewModel(
            component, routeDelegate, viewDelegate, actionDelegate, dataDelegate
        ) as T
    }
}
