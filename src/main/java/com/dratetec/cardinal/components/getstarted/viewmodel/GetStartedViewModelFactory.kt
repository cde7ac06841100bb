/*
 * Supplies GetStartedViewModel to ViewModelProvider from the stored component and delegates. The
 * score policy header delegate and analytics manager keep their defaults. Any other class throws
 * UnknownViewModelClassError naming this factory.
 */
package com.dratetec.cardinal.components.getstarted.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * Factory for creating the [GetStartedViewModel]
 */
class GetStartedViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    /**
     * The cast to T holds because the only branch that returns yields a GetStartedViewModel, which
     * the check below proved assignable.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        return when {
            // isAssignableFrom also accepts supertypes: a request for ViewModel::class.java gets a
            // GetStartedViewModel too.
            modelClass.isAssignableFrom(GetStartedViewModel::class.java) -> GetStartedViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate
            )
            else -> throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                GetStartedViewModelFactory::class.java.name
            )
        } as T
    }
}
