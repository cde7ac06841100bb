/*
 * Lets ViewModelProviders build DocumentsSignViewModel from the component, route delegate and
 * delegates held by the factory. A request for any other class raises the app's unknown-view-model
 * error.
 */
package com.dratetec.cardinal.components.documentssign.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * Unlike the distraction factory, this one also forwards a data delegate. The analytics manager is
 * not passed, so the view model falls back to AnalyticsManager.instance.
 */
class DocumentsSignViewModelFactory (
        private val component: Component,
        private val routeDelegate: RouteDelegate,
        private val viewDelegate: ViewDelegate = ViewDelegate(),
        private val actionDelegate: ActionDelegate = ActionDelegate(),
        private val dataDelegate: DataDelegate = DataDelegate()
    ): ViewModelProvider.Factory {

    /**
     * The cast holds because the check below only passes when T is DocumentsSignViewModel or one
     * of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A subclass of DocumentsSignViewModel fails this check, so this factory cannot build one.
        return if (modelClass.isAssignableFrom(DocumentsSignViewModel::class.java)) {
            // The delegates are the factory's own instances, so every view model made by one
            // factory shares the same delegate objects.
            DocumentsSignViewModel(
                component,
                routeDelegate,
                viewDelegate,
                actionDelegate,
                dataDelegate
            ) as T
        } else {
            throw Constants.Error
                    .UnknownViewModelClassError(modelClass, DocumentsSignViewModelFactory::class.java.name)
        }
    }
}
