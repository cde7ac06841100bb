/*
 * View model for one trip row in the trip list, with the trip held in a protected field that
 * subclasses read. It adds the trip's id to click analytics events. computeWidgetVisibilityStates
 * maps the trip's mode and ding count onto switcher states and visibility flags in the shared
 * ViewDelegate; subclasses call it through super before adding their own states. A tap on the
 * click area stores the trip in NavigationData before the base class handles the click.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripMode
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.core.analytics.model.ClickEvent
import com.dratetec.cardinal.core.data.NavigationData
import com.dratetec.cardinal.core.data.NavigationDataTypes
import com.dratetec.cardinal.utils.SwitcherUtils

open class TripListItemViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    protected val trip: Trip
) : ViewModel(component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    override fun collectEventData(event: ClickEvent): ClickEvent? {
        // A null result from the base class stays null; otherwise a copy of the event carrying
        // this trip's tripId is returned.
        return super.collectEventData(event)?.copy(tripId = trip.tripId)
    }
    //Calculate the set out of elements which are shown according to the tripMode
    //override it in the lastTrip section
    open fun computeWidgetVisibilityStates() {
        var totalDingBackgroundSwitcherStateID: ElementId
        var operatorIconSwitcherStateID: ElementId
        val passengerIconVisibilityFlag: Boolean
        val notADriverIconVisibilityFlag: Boolean
        // Each branch assigns all four values, and the two flags are never both true: DRIVER
        // clears both, PASSENGER sets only passengerIconVisibilityFlag, and OTHER sets only
        // notADriverIconVisibilityFlag.
        when (TripMode.from(trip)){
            TripMode.DRIVER -> {
                passengerIconVisibilityFlag = false
                notADriverIconVisibilityFlag = false
                // A ding count of 0 picks driverNoAlert; any other count, such as 5, picks
                // driverHasAlert.
                totalDingBackgroundSwitcherStateID = if (trip.getTotalDings() == 0) {
                    SwitcherUtils.TripListTotalDingBackgroundState.driverNoAlert
                } else {
                    SwitcherUtils.TripListTotalDingBackgroundState.driverHasAlert
                }
                operatorIconSwitcherStateID = SwitcherUtils.TripListOperatorIconState.driver
            }
            TripMode.PASSENGER -> {
                totalDingBackgroundSwitcherStateID = SwitcherUtils.TripListTotalDingBackgroundState.notADriver
                operatorIconSwitcherStateID = SwitcherUtils.TripListOperatorIconState.notADriver
                passengerIconVisibilityFlag = true
                notADriverIconVisibilityFlag = false
            }
            TripMode.OTHER -> {
                passengerIconVisibilityFlag = false
                notADriverIconVisibilityFlag = true
                totalDingBackgroundSwitcherStateID = SwitcherUtils.TripListTotalDingBackgroundState.notACar
                operatorIconSwitcherStateID = SwitcherUtils.TripListOperatorIconState.notACar
            }
        }
        // The background, label and count switchers share one state id, so they always change
        // together.
        viewDelegate.switchers[ElementIds.TripList.TripListItem.totalDingBackgroundSwitcher].currentState = totalDingBackgroundSwitcherStateID
        viewDelegate.switchers[ElementIds.TripList.TripListItem.totalDingsLabel].currentState = totalDingBackgroundSwitcherStateID
        viewDelegate.switchers[ElementIds.TripList.TripListItem.totalDingsCountSwitcher].currentState = totalDingBackgroundSwitcherStateID
        viewDelegate.switchers[ElementIds.TripList.TripListItem.tripModeOperatorIcon].currentState = operatorIconSwitcherStateID
        // Visible only when neither icon flag is set, which happens only for DRIVER trips; the
        // dings text and count below follow the same rule.
        viewDelegate.shapes[ElementIds.TripList.TripListItem.totalDingContainer].visible = !passengerIconVisibilityFlag && !notADriverIconVisibilityFlag
        viewDelegate.textViews[ElementIds.TripList.TripListItem.dings].visible = !passengerIconVisibilityFlag && !notADriverIconVisibilityFlag
        // For PASSENGER the passenger icon replaces the ding widgets, and for OTHER the notADrive
        // icon does.
        viewDelegate.images[ElementIds.TripList.TripListItem.passengerIcon].visible = passengerIconVisibilityFlag
        viewDelegate.images[ElementIds.TripList.TripListItem.notADriveIcon].visible = notADriverIconVisibilityFlag
        viewDelegate.textViews[ElementIds.TripList.TripListItem.totalDingsCount].visible = !passengerIconVisibilityFlag && !notADriverIconVisibilityFlag
    }

    override fun onButtonClicked(id: ElementId) {
        // Only the click area is handled; any other id is ignored and is not passed on to the base
        // class.
        when(id){
            ElementIds.TripList.TripListItem.clickArea -> {
                val newValue = NavigationDataTypes.TripItem.Data(trip)
                // The trip is stored before super.onButtonClicked runs, so it is already set when
                // the base click handling starts.
                NavigationData.setVal(NavigationDataTypes.TripItem, newValue)
                super.onButtonClicked(id)
            }
        }
    }

}
