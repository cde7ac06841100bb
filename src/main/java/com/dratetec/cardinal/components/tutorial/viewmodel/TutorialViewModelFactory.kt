/*
 * Supplies ViewModelProvider with TutorialViewModel instances built from the component and
 * delegates given to this factory, and rejects any other requested class.
 */
package com.dratetec.cardinal.components.tutorial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * Factory that creates only TutorialViewModel
 */
class TutorialViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A requested class that is TutorialViewModel or one of its supertypes passes. Each
        // accepted request builds a new instance sharing this factory's delegate objects.
        // Unrelated classes throw UnknownViewModelClassError, which names the requested class and
        // this factory.
        return if (modelClass.isAssignableFrom(TutorialViewModel::class.java))
            TutorialViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        else
            throw Constants.Error.UnknownViewModelClassError(modelClass, this.javaClass.name)
    }
}
