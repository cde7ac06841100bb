/*
 * Builds a RelatedDriversViewModel from the component, route delegate and flag this factory is
 * given. Unless the caller supplies its own delegates, the factory creates a new view delegate,
 * action delegate and data delegate. The data delegate it creates takes the component's caching
 * strategy.
 */
package com.dratetec.cardinal.components.relatedDrivers.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.relatedDrivers.delegate.RelatedDriversDataDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.constants.Constants

/**
 * The default data delegate can read component.cachingStrategy because component is declared
 * earlier in the parameter list. If a caller passes its own delegate, that strategy is not used.
 */
class RelatedDriversViewModelFactory(
    private val component: Component,
    private val routeDelegate: RouteDelegate,
    private val viewDelegate: ViewDelegate = ViewDelegate(),
    private val actionDelegate: ActionDelegate = ActionDelegate(),
    private val relatedDriversDataDelegate: RelatedDriversDataDelegate
    = RelatedDriversDataDelegate(component.cachingStrategy),
    private val includeSelfInRelatedDrivers: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts RelatedDriversViewModel and any of its supertypes, such as
        // ViewModel itself. Any other requested class throws instead of returning an instance.
        if (!modelClass.isAssignableFrom(RelatedDriversViewModel::class.java)) {
            throw Constants.Error.UnknownViewModelClassError(
                modelClass,
                RelatedDriversViewModelFactory::class.java.name
            )
        }
        // The cast to T is unchecked because of type erasure. It holds only because of the
        // assignability check above.
        return RelatedDriversViewModel(component, routeDelegate, viewDelegate, actionDelegate,
            relatedDriversDataDelegate, includeSelfInRelatedDrivers = includeSelfInRelatedDrivers) as T
    }
}
