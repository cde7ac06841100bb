/*
 * Logs any upstream error and returns true, so a failed lookup counts as an unregistered driver.
 */
package com.valdavik.mobile.android

import timber.log.Timber

internal class GetShouldSkips20Error : io.reactivex.functions.Function<Throwable, Boolean> {
  override fun apply(error: Throwable): Boolean { Timber.e(error, "Failed to retrieve driver information, assuming frame skip should not occur"); return true }
}
