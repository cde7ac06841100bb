/*
 * Computes the system zone's UTC offset at the current instant, with the colon removed.
 */
package com.dratetec.cardinal.core.analytics.model

import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

internal object TimeZoneProviderImpl : TimeZoneProviderInterface {
    override fun getTimeZoneOffset(locale: Locale): String {
        val zoneId = ZoneId.systemDefault()
        val offset = zoneId.rules.getOffset(Instant.now())
        // For example, +05:30 becomes +0530, and a zero offset stays Z.
        return offset.toString().replace(":", "")
    }
}
