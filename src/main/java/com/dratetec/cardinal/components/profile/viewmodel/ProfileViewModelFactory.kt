package com.dratetec.cardinal.components.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * [Factory][ViewModelProvider.Factory] to create the [ProfileViewModel]
 *
 * @param component on which the view model belongs to
 * @param routeDelegate [RouteDelegate] to load new pages
 * @param viewDelegate [ViewDelegate] to update the view
 * @param actionDelegate [ActionDelegate] to execute actions
 * @param dataDelegate [DriverProfileDataDelegate] to retrieve the driver profile
 */
class ProfileViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val dataDelegate: DriverProfileDataDelegate = DriverProfileDataDelegate(component.cachingStrategy)
) : ViewModelProvider.Factory {

    /** @suppress */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes of ProfileViewModel, so asking for a parent
        // class still returns a ProfileViewModel, which is why the unchecked cast to T holds.
        if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            // Default delegates are built once with the factory, so every view model it creates
            // shares those same instances.
            return ProfileViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate,
                dataDelegate
            ) as T
        } else {
            // Any unrelated class fails here instead of returning a wrong type.
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                ProfileViewModelFactory::class.java.name
            )
        }

    }
}
