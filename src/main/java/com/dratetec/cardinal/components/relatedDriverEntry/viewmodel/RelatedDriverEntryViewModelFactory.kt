/*
 * Gives ViewModelProvider a way to build RelatedDriverEntryViewModel from a component and route
 * delegate. The view and action delegates default to new instances, and the analytics manager is
 * left to the view model's own default.
 */
package com.dratetec.cardinal.components.relatedDriverEntry.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class RelatedDriverEntryViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // This passes when the requested class is RelatedDriverEntryViewModel or one of its
        // supertypes, and any other class throws UnknownViewModelClassError.
        if (modelClass.isAssignableFrom(RelatedDriverEntryViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RelatedDriverEntryViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate
            ) as T
        }
        throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
    }
}
