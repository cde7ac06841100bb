/*
 * Builds MigrationViewModel instances for a ViewModelProvider, passing along the component and
 * delegates this factory was constructed with; a request for an unrelated class throws.
 */
package com.dratetec.cardinal.components.migration.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

internal class MigrationViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate()
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true for MigrationViewModel and for its supertypes, so asking for a
        // supertype also yields a MigrationViewModel.
        return if (modelClass.isAssignableFrom(MigrationViewModel::class.java)) {
            // The analytics manager and the data delegates are left at MigrationViewModel's
            // defaults.
            MigrationViewModel(component, routeDelegate, viewDelegate, actionDelegate) as T
        } else {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                MigrationViewModelFactory::class.java.name
            )
        }
    }
}
