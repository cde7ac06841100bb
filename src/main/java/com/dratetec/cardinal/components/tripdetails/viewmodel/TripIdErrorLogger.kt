/*
 * Logs a failure to load trip details data, at error level through Timber.
 */
package com.dratetec.cardinal.components.tripdetails.viewmodel

import timber.log.Timber

internal object TripIdErrorLogger : (Throwable) -> Unit {

    override fun invoke(
        error: Throwable
    ) {
        Timber.e(
            error,
            "Failed to get trip details data"
        )
    }
}
