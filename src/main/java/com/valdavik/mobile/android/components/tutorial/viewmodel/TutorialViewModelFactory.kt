/*
 * Builds TutorialViewModel for ViewModelProviders, passing on the component, route delegate and
 * the view and action delegates it holds. If TutorialViewModel can be assigned to the requested
 * class, a new TutorialViewModel is returned with an unchecked cast to T. Any other class throws
 * UnknownViewModelClassError, which names the class and this factory.
 */
package com.valdavik.mobile.android.components.tutorial.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

@Suppress("UNCHECKED_CAST")
class TutorialViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {

    /**
     * isAssignableFrom accepts TutorialViewModel or any supertype of it, such as ViewModel, so the
     * cast to T holds.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(TutorialViewModel::class.java)) {
            TutorialViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate
            ) as T
        } else throw Constants.Error.UnknownViewModelClassError(
            modelClass,
            TutorialViewModelFactory::class.java.name
        )
}
