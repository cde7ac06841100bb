/*
 * Holds one trip for a list header and picks which header text state to show.
 * computeWidgetVisibilityStates turns now, now minus one day and the trip start into dates using
 * the trip's start offset, then compares them by calendar day. It writes Today, Yesterday or
 * Normal into the header text switcher of the view delegate. The result depends on the clock, so a
 * later call can give a different state.
 */
package com.dratetec.cardinal.components.tripList.viewmodel

import com.dratetec.cardinal.base.delegates.ActionDelegate
import com.dratetec.cardinal.base.delegates.RouteDelegate
import com.dratetec.cardinal.base.delegates.ViewDelegate
import com.dratetec.cardinal.base.viewmodel.ViewModel
import com.dratetec.cardinal.components.router.model.frames.Component
import com.dratetec.cardinal.components.router.model.frames.Resource
import com.dratetec.cardinal.components.tripList.model.Trip
import com.dratetec.cardinal.constants.ElementId
import com.dratetec.cardinal.constants.ElementIds
import com.dratetec.cardinal.core.analytics.core.AnalyticsManager
import com.dratetec.cardinal.utils.DateUtils
import com.dratetec.cardinal.utils.SwitcherUtils

import java.util.Calendar
import java.util.TimeZone

import org.threeten.bp.ZonedDateTime

class HeaderTripListViewModel(
    component: Component,
    routeDelegate: RouteDelegate,
    viewDelegate: ViewDelegate = ViewDelegate(),
    actionDelegate: ActionDelegate = ActionDelegate(),
    analyticsManager: AnalyticsManager = AnalyticsManager.instance,
    val trip: Trip
) : ViewModel (component, routeDelegate, viewDelegate, actionDelegate, analyticsManager = analyticsManager) {

    /**
     * Same day means equal year and equal day of year; for example, day 365 of one year and day 1
     * of the next differ in year, so they do not match.
     */
    private fun compareDates(firstDate: ZonedDateTime, secondDate: ZonedDateTime): Boolean{
        return firstDate.year == secondDate.year && firstDate.dayOfYear == secondDate.dayOfYear
    }

    fun computeWidgetVisibilityStates(){
        val nowUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val todaySeconds = nowUtc.timeInMillis / 1000
        val todayDate: ZonedDateTime = DateUtils.getLocalDate(todaySeconds, trip.startTimeZoneOffset)
        val yesterdayUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        // Subtracting one calendar day from a UTC calendar moves back exactly 24 hours, because
        // UTC has no daylight-saving shifts.
        yesterdayUtc.add( Calendar.DATE, -1 )
        val yesterDaySeconds = yesterdayUtc.timeInMillis / 1000
        val yesterdayDate: ZonedDateTime = DateUtils.getLocalDate(yesterDaySeconds, trip.startTimeZoneOffset)
        val tripDate: ZonedDateTime = DateUtils.getLocalDate(trip.startTimeSeconds.toLong(), trip.startTimeZoneOffset)

        // Today is tested first; a trip on the day before today's local date gets Yesterday, and
        // anything else, including future dates, gets Normal.
        val id: ElementId = when {
            compareDates(todayDate, tripDate) -> SwitcherUtils.TripStartDateState.Today
            compareDates(yesterdayDate, tripDate) -> SwitcherUtils.TripStartDateState.Yesterday
            else -> SwitcherUtils.TripStartDateState.Normal
        }
        viewDelegate.switchers[ElementIds.TripList.HeaderListItem.headerText].currentState = id
    }

}
