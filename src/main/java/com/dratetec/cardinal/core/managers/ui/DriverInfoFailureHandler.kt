/*
 * Maps a failure while fetching driver information to a Boolean after logging it.
 */
package com.dratetec.cardinal.core.managers.ui

import io.reactivex.functions.Function
import timber.log.Timber

internal object DriverInfoFailureHandler : Function<Throwable, Boolean> {

	/**
	 * Logs the throwable with Timber and returns `true` for every error, so a stream using this
	 * recovers with that value.
	 */
	override fun apply(it: Throwable): Boolean = run {
		Timber.e(it, "Failed to retrieve driver information, assuming frame skip should not occur")
		true
	}
}
