/*
 * Picks a driver's current policy discount by taking the maximum of the profile's discounts under
 * a comparator that parses each effectiveDate as a year-month-day date.
 */
package com.dratetec.cardinal.components.scorepolicyheader.utils

import com.dratetec.cardinal.components.profile.model.Discount
import com.dratetec.cardinal.components.profile.model.DriverProfile
import com.dratetec.cardinal.utils.DateUtils

import java.util.Comparator
import java.util.concurrent.TimeUnit

object PolicyDiscountUtil {
    // Discounts taking effect after today rank lowest; otherwise later effective dates rank higher.
    private val comparator = Comparator<Discount> { lhs, rhs ->
        val parsedLhs =
            DateUtils.parseToLocalDate(lhs.effectiveDate, "uuuu-MM-dd")
        val parsedRhs =
            DateUtils.parseToLocalDate(rhs.effectiveDate, "uuuu-MM-dd")
        val lhsTime = parsedLhs.toEpochDay()
        val rhsTime = parsedRhs.toEpochDay()
        when {
            // Today is the UTC epoch day from the system clock. A discount taking effect today
            // still counts as current, because the test is strictly greater than today.
            lhsTime > TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) -> -1
            rhsTime > TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()) -> 1
            lhsTime < rhsTime -> -1
            lhsTime == rhsTime -> 0
            else -> 1
        }
    }

    /**
     * Returns null when the profile has no discount list or the list is empty. For example, with
     * today at day 100 and discounts at days 90, 95 and 105, the result is the one at day 95.
     */
    fun getCurrentDiscount(driverProfile: DriverProfile): Discount? {
        return driverProfile.driverDiscounts?.discounts?.maxWithOrNull(comparator)
    }
}
