/*
 * Turns alert button clicks into a one-shot dismiss signal. The clicked id's route is looked up
 * for this component, and a Dismiss transition posts to a LiveData the view can observe. Any other
 * route, or none, goes to the base ViewModel's handling. Subclasses post the same signal through
 * the protected mutable field.
 */
package com.dratetec.cardinal.components.alert.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.core.managers.router.RouteManager
import com.dratetec.cardinal.utils.TransitionType

open class AlertViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate
) {
    val dismissLiveData: LiveData<Unit>
        get() = dismissMutableLiveData
    protected val dismissMutableLiveData = MutableLiveData<Unit>()

    override fun onButtonClicked(id: ElementId) {
        val route = RouteManager.getRoute(component, id)
        // A null route, when nothing matches the id, falls to else just like any non-Dismiss
        // transition type.
        when (route?.transitionType) {
            TransitionType.Internal.Dismiss -> dismissMutableLiveData.postValue(Unit)
            else -> super.onButtonClicked(id)
        }
    }
}
