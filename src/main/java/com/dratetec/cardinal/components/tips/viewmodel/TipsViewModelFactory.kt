/*
 * Builds TipsViewModel instances for ViewModelProvider, passing along the component and delegates
 * it was constructed with; the analytics manager is left to the view model's default.
 */
package com.dratetec.cardinal.components.tips.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * View model factory for [TipsViewModel]
 */
class TipsViewModelFactory (
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
    ): ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but this branch is taken only when modelClass is TipsViewModel or a
     * supertype of it, so the returned object fits T; any other class throws
     * UnknownViewModelClassError.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        when {
            modelClass.isAssignableFrom(TipsViewModel::class.java) ->
                return TipsViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
            else -> throw Constants.Error.UnknownViewModelClassError(modelClass, this::class.java.name)
        }
    }
}
