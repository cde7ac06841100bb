/*
 * Supplies PermissionViewModel instances to ViewModelProvider, passing the stored component and
 * delegates. The analytics manager and build utils are left at the view model's defaults.
 */
package com.dratetec.cardinal.components.permission.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

class PermissionViewModelFactory @JvmOverloads constructor(
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate(),
        private val dataDelegate: DataDelegate = DataDelegate()
) : ViewModelProvider.Factory {

    /**
     * Accepts only classes that PermissionViewModel can be assigned to, such as
     * PermissionViewModel itself or one of its supertypes. A subclass of it, or an unrelated
     * class, throws UnknownViewModelClassError with the requested class and this factory's name.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            if (modelClass.isAssignableFrom(PermissionViewModel::class.java)) {
                PermissionViewModel(component, routeDelegate, viewDelegate, actionDelegate, dataDelegate)
            } else {
                throw Constants.Error.UnknownViewModelClassError(modelClass, javaClass.name)
            } as T
}
