package com.dratetec.cardinal.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

object DateUtils {

    /**
     * Default for the timezoneOffset parameters, read at each call. When it is null, the device's
     * current offset is used.
     */
    var defaultTimeZone: String? = null

    /**
     * Will check if a date is within the last certain number of days.
     * @param daysAgo Number of days ago
     * @param date UNIX Epoch
     * @return True if [date] is within the last [daysAgo] days
     */
    @JvmStatic
    fun dateIsAfter(daysAgo: Long, date: Long): Boolean {
        // The input is in seconds, and the comparison is strict, so a time exactly daysAgo days
        // back gives false.
        val dateTime = Instant.ofEpochSecond(date)
        val someDaysAgo = Instant.now().minus(Duration.ofDays(daysAgo))
        return dateTime.isAfter(someDaysAgo)
    }

    /**
     * Transforms a Unix timestamp from the server into a ZonedDateTime object, given a timezone offset.
     * If the timezone offset isn't provided, it will convert it to the user's local time.
     *
     * @param timestampInSecs   The time in seconds since epoch.
     * @param timezoneOffset    The timezone offset if the value needs to be displayed in the user's
     * offset different than his current location.
     */
    @JvmStatic
    fun dateTimeFromSeconds(timestampInSecs: Long, timezoneOffset: String? = defaultTimeZone): ZonedDateTime {
        // Any id ZoneId.of accepts works here, such as "+0200" or a region name. An invalid id
        // throws DateTimeException.
        val zoneId = timezoneOffset ?: getLocalTimezoneOffset()
        return Instant.ofEpochSecond(timestampInSecs)
                .atZone(ZoneId.of("Z"))
                .toOffsetDateTime()
                .atZoneSameInstant(ZoneId.of(zoneId))
    }

    /**
     * Transforms a Unix timestamp from the server into a formatted string, given a timezone offset.
     * If the timezone offset isn't provided, it will convert it to the user's local time.
     *
     * @param timestampInSecs   The time in seconds since epoch.
     * @param finalDateFormat   The format of the string to be returned.
     * @param timezoneOffset    The timezone offset if the value needs to be displayed in the user's
     * offset different than his current location.
     * @param amTimeFormat      The replacement for "AM" in the formatted string
     * @param pmTimeFormat      The replacement for "PM" in the formatted string
     */
    @JvmStatic
    fun formatDate(timestampInSecs: Long, timezoneOffset: String? = defaultTimeZone,
                   finalDateFormat: String?, abbreviateMonth: Boolean = true, amTimeFormat: String?, pmTimeFormat: String?): String {
        var formatted = getLocalDate(timestampInSecs, timezoneOffset).format(DateTimeFormatter.ofPattern(finalDateFormat))
        amTimeFormat?.let {
            // Every "AM" and "PM" in the output is replaced, including any in literal pattern
            // text.
            formatted = formatted.replace("AM", it)
        }
        pmTimeFormat?.let {
            formatted = formatted.replace("PM", it)
        }

        return formatted
    }

    /**
     * Formats [timestamp] (seconds) with [pattern] in UTC or the device's zone, writing "AM"/"PM"
     * as [lowerCaseAm]/[lowerCasePm].
     */
    @JvmStatic
    fun formatDate(timestamp: Long, pattern: String, useUtc: Boolean, lowerCaseAm: String, lowerCasePm: String): String =
        formatDate(timestamp, if (useUtc) "+0000" else null, pattern, amTimeFormat = lowerCaseAm, pmTimeFormat = lowerCasePm)

    @JvmStatic
    fun formatDate(dateString: String, parsePattern: String, outputPattern: String): String {
        // The value is a LocalDate, so an outputPattern with time fields throws.
        val outputFormatter = DateTimeFormatter.ofPattern(outputPattern)
        return parseToLocalDate(dateString, parsePattern).format(outputFormatter)
    }

    @JvmStatic
    fun getDaysAgo(numberOfDaysAgo: Int): Date {
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -numberOfDaysAgo)
        }
        return calendar.time
    }

    @JvmStatic
    fun getEpochSecond(dateString: String, formatString: String = "yyyy-MM-dd"): Long {
        // Parsed in the default locale and time zone, so the result is local midnight. Bad input
        // throws ParseException.
        return TimeUnit.MILLISECONDS.toSeconds(SimpleDateFormat(formatString, Locale.getDefault()).parse(dateString).time)
    }

    private fun getLocalTimezoneOffset(): String {
        // Pattern "Z" yields a form like "+0100", which ZoneId.of accepts.
        return Instant.now().atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("Z"))
    }

    @JvmStatic
    fun parseToLocalDate(dateString: String, parsePattern: String): LocalDate {
        val parseFormatter = DateTimeFormatter.ofPattern(parsePattern)
        return LocalDate.parse(dateString, parseFormatter)
    }

    fun getLocalDate(timestampInSecs: Long, timezoneOffset: String?): ZonedDateTime {
        var zoneId = timezoneOffset ?: getLocalTimezoneOffset()
        // A numeric offset is divided by 100 to get hours. "+0530" gives 5 and stays, "-1900"
        // gives -19 and falls back. A non-numeric id such as "Z" gives null and falls back.
        val hours = timezoneOffset?.toIntOrNull()?.div(100)
        // Offsets that are not whole numbers or lie outside -18..18 hours fall back to the local offset
        if (timezoneOffset != null && hours !in -18..18) {
            zoneId = getLocalTimezoneOffset()
        }

        return Instant.ofEpochSecond(timestampInSecs)
                .atZone(ZoneId.of("Z"))
                .toOffsetDateTime()
                .atZoneSameInstant(ZoneId.of(zoneId))
    }

    /**
     * In java.time patterns "u" is the year. The "yyyy" variant suits SimpleDateFormat, where "u"
     * means day number of week.
     */
    const val SERVER_DATE_FORMAT = "uuuu-MM-dd"
    const val SERVER_DATE_FORMAT_Y = "yyyy-MM-dd"
    const val DISPLAY_DATE_FORMAT = "MMMM d, uuuu"
    const val DISPLAY_DATE_FORMAT_MONTH_DAY = "MMMM d"
    const val DISPLAY_DATE_FORMAT_MONTH_YEAR = "MMMM yyyy"
}
