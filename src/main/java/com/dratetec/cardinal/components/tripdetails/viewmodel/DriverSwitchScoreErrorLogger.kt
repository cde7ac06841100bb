/*
 * Logs a failure to load trip details after switching to a driver, at error level through Timber.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import timber.log.Timber

internal object DriverSwitchScoreErrorLogger : (Throwable) -> Unit {

    override fun invoke(
        error: Throwable
    ) {
        Timber.e(
            error,
            "Failed to get the trip details data after switching to driver"
        )
    }
}
