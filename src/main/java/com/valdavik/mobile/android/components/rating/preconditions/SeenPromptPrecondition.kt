/*
 * Meets the rating precondition when the prompt has never been seen or was last seen at least 122
 * whole days ago. A null timestamp always fails.
 */
package com.valdavik.mobile.android.components.rating.preconditions

import com.dratetec.cardinal.components.rating.manager.Precondition

import io.reactivex.Observable

import java.util.Calendar

class SeenPromptPrecondition(private val lastSeenInMillis: Long?) : Precondition
{
    companion object
    {
        const val DAY_IN_MILLISECONDS = 1000 * 60 * 60 * 24
        // The comparison is inclusive, so exactly 122 days passes.
        const val LAST_SEEN_THRESHOLD = 122
    }

    // A stored value of 0 means the prompt has not been seen yet
    override fun isPreconditionMet(): Observable<Boolean> = Observable.just(
        if (lastSeenInMillis == null) false
        else if (lastSeenInMillis.toInt() == 0) true
        else
        {
            // The division floors. For example, 121.9 days counts as 121 and fails, while 122.0
            // passes.
            val calendar = Calendar.getInstance()
            ((calendar.timeInMillis - lastSeenInMillis) / DAY_IN_MILLISECONDS) >= LAST_SEEN_THRESHOLD
        }
    )
}
