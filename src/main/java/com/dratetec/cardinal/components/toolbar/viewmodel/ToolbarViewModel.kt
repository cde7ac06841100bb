/*
 * Holds toolbar state: whether the component is a back toolbar, which icon is visible, and a badge
 * counting unregistered related drivers. The state lives in the inherited view delegate's image,
 * shape and text resources. Each write is followed by notifyChange on the element id so observers
 * refresh. bind() needs image entries for both icons, and setToolbarBadge() needs the badge shape
 * and text entries, or the !! and casts throw.
 */
package com.dratetec.cardinal.components.toolbar.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds.Toolbar.BadgeBackground
import com.dratetec.cardinal.constants.ElementIds.Toolbar.BadgeCount
import com.dratetec.cardinal.constants.ElementIds.Toolbar.ToolbarBackIcon
import com.dratetec.cardinal.constants.ElementIds.Toolbar.ToolbarMenuIcon
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.network.Session

open class ToolbarViewModel @JvmOverloads constructor(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance
) : ViewModel(
    component,
    routeDelegate,
    viewDelegate,
    actionDelegate,
    analyticsManager = analyticsManager
) {

    // region -> Lifecycle

    fun bind() {
        // Exactly one of the two icons is marked visible, since both flags come from the same
        // isBackToolbar() result.
        viewDelegate.images.get(ToolbarBackIcon)!!.visible = isBackToolbar()
        ToolbarBackIcon.notifyChange()
        viewDelegate.images.get(ToolbarMenuIcon)!!.visible = !isBackToolbar()
        ToolbarMenuIcon.notifyChange()
    }

    // endregion

    // region -> Component

    // Badge clicks are treated as clicks on the menu icon
    override fun onButtonClicked(id: ElementId) = super.onButtonClicked(
            if (listOf(
                    ToolbarMenuIcon,
                    BadgeBackground,
                    BadgeCount
                ).contains(id)
            ) ToolbarMenuIcon else id
        )

    // endregion

    // region -> Public

    fun isBackToolbar() = component.componentTag == "backToolbarComponent"

    fun setToolbarBadge() {
        // The badge shows on a non-back toolbar for a PRIMARY driver with at least one
        // unregistered related driver. For example, PRIMARY with 2 shows "2", while a count of 0
        // hides it.
        val isVisible = !isBackToolbar() && Session.driverDesignation == "PRIMARY" && Session.numberOfUnregisteredRelatedDrivers > 0
        with(viewDelegate.shapes.get(BadgeBackground) as Resource.Shape) {
            visible = isVisible
            // Inside with, id is the shape's own element id, which is the one notified.
            id.notifyChange()
        }
        with(viewDelegate.textViews.get(BadgeCount) as Resource.Text) {
            visible = isVisible
            // The count text is written even when the badge is hidden.
            value = Session.numberOfUnregisteredRelatedDrivers.toString()
            id.notifyChange()
        }
    }

    // endregion
}
