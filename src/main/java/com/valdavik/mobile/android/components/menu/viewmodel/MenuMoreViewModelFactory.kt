/*
 * Builds MenuMoreViewModel for the AndroidX ViewModelProvider, passing on its stored component and
 * delegates; requests for any other view model class fail with an error.
 */
package com.valdavik.mobile.android.components.menu.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * View model factory for [MenuMoreViewModel].
 *
 * @param component The component passed to the view model.
 */
class MenuMoreViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when the requested class is MenuMoreViewModel or one of its supertypes.
        if (modelClass.isAssignableFrom(MenuMoreViewModel::class.java)) {
            // The related-drivers delegate is not passed here, so the view model builds its
            // default one from component.cachingStrategy.
            return MenuMoreViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        }
        // Any unrelated class gets an error naming both the requested class and this factory.
        throw Constants.Error.UnknownViewModelClassError(modelClass, MenuMoreViewModelFactory::class.java.name)
    }
}
