/*
 * Builds WebViewViewModel instances for ViewModelProvider from the component and route delegate
 * given at construction, plus view and action delegates that default to fresh instances. The
 * analytics manager is left to WebViewViewModel's own default.
 */
package com.dratetec.cardinal.components.webview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * An implementation of a [ViewModelProvider.Factory] that creates
 * [WebViewViewModel]s with default arguments.
 */
class WebViewViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is WebViewViewModel or any supertype of it, such as androidx
        // ViewModel; a request for a subclass fails, since a WebViewViewModel can't be returned as
        // that type.
        if (!modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                WebViewViewModelFactory::class.java.name
            )
        }
        @Suppress("UNCHECKED_CAST")
        return WebViewViewModel(
            component = component,
            routeDelegate = routeDelegate,
            viewDelegate = viewDelegate,
            actionDelegate = actionDelegate
        ) as T
    }
}
