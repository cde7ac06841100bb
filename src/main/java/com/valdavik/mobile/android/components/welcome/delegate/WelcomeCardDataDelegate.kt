/*
 * Works out a welcome card status by pairing the driver profile's trip count with the focused time
 * for the current month. getStatus zips the two streams, so each status needs one value from each.
 * A count of zero or less gives ZERO_TRIPS whatever the focused time is. Otherwise, focused time
 * below 80 gives BELOW_THRESHOLD.
 */
package com.valdavik.mobile.android.components.welcome.delegate

import com.valdavik.mobile.android.components.welcome.model.WelcomeCardStatus
import com.dratetec.cardinal.base.delegates.DataDelegate
import com.dratetec.cardinal.components.profile.delegate.DriverProfileDataDelegate
import com.dratetec.cardinal.components.scorepolicyheader.delegate.ScorePolicyHeaderDataDelegate
import com.dratetec.cardinal.core.network.CachingStrategy
import com.dratetec.cardinal.utils.subscribeOnIoObserveOnUi
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.threeten.bp.LocalDate

class WelcomeCardDataDelegate(
    private val cachingStrategy: CachingStrategy,
    private val driverProfileDataDelegate: DriverProfileDataDelegate = DriverProfileDataDelegate(),
    private val scorePolicyHeaderDataDelegate: ScorePolicyHeaderDataDelegate = ScorePolicyHeaderDataDelegate(cachingStrategy)
) : DataDelegate(){

    companion object {
        private const val FOCUSED_TIME_THRESHOLD = 80.0
    }

    fun getStatus(): Observable<WelcomeCardStatus> {
        return getTripCount().zipWith(getFocusedTime(), BiFunction { count, time ->
            when {
                count <= 0 -> WelcomeCardStatus.ZERO_TRIPS
                // Example: 5 trips with 79.5 gives BELOW_THRESHOLD, while exactly 80.0 gives
                // ABOVE_THRESHOLD.
                time < FOCUSED_TIME_THRESHOLD -> WelcomeCardStatus.BELOW_THRESHOLD
                else -> WelcomeCardStatus.ABOVE_THRESHOLD
            }
        })
    }

    private fun getTripCount() = driverProfileDataDelegate.getProfile().map { it.tripCount }

    /**
     * Passes the first day of the current month. If data or focusedTime is missing it becomes 0.0,
     * which falls below the threshold.
     */
    private fun getFocusedTime() =
        scorePolicyHeaderDataDelegate.getDistractionDetail(LocalDate.now().withDayOfMonth(1))
            .subscribeOnIoObserveOnUi()
            .map { detail -> detail.data?.focusedTime?.toDouble() ?: 0.0 }
}
