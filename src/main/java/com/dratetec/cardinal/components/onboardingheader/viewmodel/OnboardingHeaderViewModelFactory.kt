/*
 * Builds OnboardingHeaderViewModel for the Android ViewModelProvider and passes on the component
 * and delegates this factory was given. The analytics manager is not passed, so the view model's
 * default is used.
 */
package com.dratetec.cardinal.components.onboardingheader.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class OnboardingHeaderViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val dataDelegate: DataDelegate = DataDelegate()
) : ViewModelProvider.Factory {

    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the exact class or any of its supertypes, such as the base
        // ViewModel. The unchecked cast to T relies on this check.
        return if (modelClass.isAssignableFrom(OnboardingHeaderViewModel::class.java)) {
            OnboardingHeaderViewModel(
                component = component,
                routeDelegate = routeDelegate,
                viewDelegate = viewDelegate,
                actionDelegate = actionDelegate,
                dataDelegate = dataDelegate
            ) as T
        } else {
            // Any other requested class is rejected with an error that carries the requested class
            // and this factory's class name.
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                javaClass.name
            )
        }
    }

}
