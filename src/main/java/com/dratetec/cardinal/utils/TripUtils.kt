/*
 * Turns a trip's mode into the switcher element ids the trip list uses for its operator icon and
 * for the background of its total-ding badge. Both methods branch on TripMode, and only the badge
 * method also looks at the trip's ding count.
 */
package com.dratetec.cardinal.utils

import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.components.tripList.model.TripMode
import com.dratetec.cardinal.constants.ElementId

object TripUtils {

    @JvmStatic
    fun getOperatorIcon(tripMode: TripMode): ElementId {
        return when (tripMode) {
            TripMode.DRIVER -> SwitcherUtils.TripListOperatorIconState.driver
            TripMode.PASSENGER -> SwitcherUtils.TripListOperatorIconState.notADriver
            TripMode.OTHER -> SwitcherUtils.TripListOperatorIconState.notACar
        }
    }

    @JvmStatic
    fun getTotalDingBackgroundState(trip: Trip): ElementId {
        return when (TripMode.from(trip)) {
            // Only drivers get an alert variant: zero total dings picks driverNoAlert, and any
            // other count picks driverHasAlert.
            TripMode.DRIVER -> if (trip.getTotalDings() == 0) SwitcherUtils.TripListTotalDingBackgroundState.driverNoAlert
            else SwitcherUtils.TripListTotalDingBackgroundState.driverHasAlert
            TripMode.PASSENGER -> SwitcherUtils.TripListTotalDingBackgroundState.notADriver
            TripMode.OTHER -> SwitcherUtils.TripListTotalDingBackgroundState.notACar
        }
    }
}
