/*
 * Builds WelcomeCardViewModel on request from ViewModelProviders. create throws
 * UnknownViewModelClassError, naming this factory, when the requested class cannot hold a
 * WelcomeCardViewModel. Otherwise it builds one from the stored component and delegates, and the
 * view model's data delegate keeps its default.
 */
package com.valdavik.mobile.android.components.welcome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * Factory to create the [WelcomeCardViewModel].
 */
class WelcomeCardViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(WelcomeCardViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                WelcomeCardViewModelFactory::class.java.name
            )
        }
        // The unchecked cast holds because the check above confirmed that modelClass can hold a
        // WelcomeCardViewModel.
        return WelcomeCardViewModel(
            component = component,
            routeDelegate = routeDelegate,
            viewDelegate = viewDelegate,
            actionDelegate = actionDelegate
        ) as T
    }
}
