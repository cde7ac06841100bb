/*
 * Meets the rating precondition once more than seven whole days have passed since the driver
 * profile's enrollment date. Each profile the delegate emits is mapped to that yes/no answer.
 */
package com.valdavik.mobile.android.components.rating.preconditions

import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.profile.model.toDriverProfileModel
import com.dratetec.cardinal.components.rating.manager.Precondition

import io.reactivex.Observable

import java.sql.Date
import java.util.Calendar

import org.threeten.bp.LocalDate

class PostOnboardingPrecondition(val dataDelegate: DriverProfileDataDelegate) : Precondition
{
    companion object
    {
        // 86,400,000 ms per day, which still fits in an Int.
        const val DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 24
        // The comparison is strictly greater, so 7 days fails and 8 passes.
        const val POST_ONBOARDING_THRESHOLD = 7
    }

    override fun isPreconditionMet(): Observable<Boolean> = dataDelegate.getProfile()
        .map { profile -> getDaysAfterPostOnboarding(profile.toDriverProfileModel().enrollmentDate) > POST_ONBOARDING_THRESHOLD }

    // Whole days elapsed between the enrollment date and now
    private fun getDaysAfterPostOnboarding(date: LocalDate?): Int
    {
        // With no enrollment date the count is 0, so the precondition fails.
        if (date == null) return 0
        val calendar = Calendar.getInstance()
        val currentDate = calendar.timeInMillis
        // LocalDate.toString gives yyyy-mm-dd, which Date.valueOf parses as local midnight. For
        // example, enrolled 10 days and 5 hours ago gives 10 after integer division.
        val postboardingDate = Date.valueOf(date.toString()).time
        return ((currentDate - postboardingDate) / DAY_IN_MILLISECONDS).toInt()
    }
}
