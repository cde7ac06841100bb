/*
 * View model for one trip-list row that keeps all of TripListItemViewModel's behaviour and extends
 * its widget mapping to the lastTrip switchers. The base class first sets the regular switchers
 * and the icon and container visibilities in the shared ViewDelegate. This override then derives
 * one state id from the trip's mode and ding count and writes it to three more switchers.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripMode
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.SwitcherUtils

class LastTripTripListItemViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    trip: Trip
) : TripListItemViewModel(
    component, routeDelegate, viewDelegate, actionDelegate, analyticsManager,
    trip
) {
    override fun computeWidgetVisibilityStates() {
        // Calling super first keeps the regular switchers, icons and containers set; this override
        // only adds the lastTrip switchers on top.
        super.computeWidgetVisibilityStates()

        val elementId: ElementId
        // The when covers all three TripMode values, so elementId is assigned on every path; a
        // driver trip with getTotalDings() of 0 gets driverNoAlert, while one with 2 gets
        // driverHasAlert.
        when (TripMode.from(trip)) {
            TripMode.DRIVER -> elementId = if (trip.getTotalDings() == 0) {
                SwitcherUtils.TripListTotalDingBackgroundState.driverNoAlert
            } else {
                SwitcherUtils.TripListTotalDingBackgroundState.driverHasAlert
            }
            TripMode.PASSENGER -> elementId =
                SwitcherUtils.TripListTotalDingBackgroundState.notADriver
            TripMode.OTHER -> elementId = SwitcherUtils.TripListTotalDingBackgroundState.notACar
        }

        // The background, label and count switchers all get the same id, so the three always show
        // the same state.
        viewDelegate.switchers[ElementIds.TripList.TripListItem.lastTripTotalDingBackgroundSwitcher].currentState =
            elementId
        viewDelegate.switchers[ElementIds.TripList.TripListItem.lastTripTotalDingsLabel].currentState =
            elementId
        viewDelegate.switchers[ElementIds.TripList.TripListItem.lastTripTotalDingsCount].currentState =
            elementId
    }
}
