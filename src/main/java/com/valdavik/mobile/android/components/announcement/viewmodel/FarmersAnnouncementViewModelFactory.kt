/*
 * Builds FarmersAnnouncementViewModel for ViewModelProviders and passes its own component, route
 * delegate and optional delegates into the view model's constructor. If no rewards delegate is
 * passed, one is built from the component's cachingStrategy when the factory is constructed.
 * Requests for any other view model class fail.
 */
package com.valdavik.mobile.android.components.announcement.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.rewards.delegate.RewardsDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class FarmersAnnouncementViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val dataDelegate: RewardsDataDelegate = RewardsDataDelegate(component.cachingStrategy)
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is FarmersAnnouncementViewModel or one of its supertypes, such as
        // the androidx ViewModel; subclasses and unrelated classes throw.
        if (!modelClass.isAssignableFrom(FarmersAnnouncementViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(modelClass, this.javaClass.name)
        }
        // The unchecked cast matches the check above, which makes T a supertype of the created
        // class.
        return FarmersAnnouncementViewModel(
            component = component,
            routeDelegate = routeDelegate,
            viewDelegate = viewDelegate,
            actionDelegate = actionDelegate,
            rewardsDataDelegate = dataDelegate
        ) as T
    }
}
