package com.dratetec.cardinal.core.analytics.model

import java.util.Locale

/**
 * Provides the time zone offset, using the delegate set in [timeZoneProviderDelegate]
 * when present and the system implementation otherwise.
 */
object TimeZoneProvider : TimeZoneProviderInterface {
    /**
     * Read once when the object is first used, so a delegate set later is ignored.
     */
    private val delegate: TimeZoneProviderInterface = timeZoneProviderDelegate ?: TimeZoneProviderImpl
    override fun getTimeZoneOffset(locale: Locale): String = delegate.getTimeZoneOffset(locale)
}
