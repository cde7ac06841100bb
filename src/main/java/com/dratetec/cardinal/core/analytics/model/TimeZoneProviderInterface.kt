package com.dratetec.cardinal.core.analytics.model

import java.util.Locale

/**
 * Interface for providing time zone information.
 */
interface TimeZoneProviderInterface {
    /**
     * Returns the offset as a string for the given locale.
     */
    fun getTimeZoneOffset(locale: Locale): String
}
