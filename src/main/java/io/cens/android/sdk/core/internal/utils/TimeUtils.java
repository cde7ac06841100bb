package io.cens.android.sdk.core.internal.utils;

import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions between epoch time, time since boot and zone offsets. Values are in milliseconds
 * unless a method name says otherwise.
 */
public final class TimeUtils {

    /**
     * Get the GMT offset in hours
     *
     * @return The offset, in hours
     */
    public static int getGMTOffset() {
        // Adds the DST offset for the current instant, so the result changes across DST
        // transitions.
        Calendar cal = Calendar.getInstance();
        int offsetMs = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        // Integer division truncates toward zero, dropping half hours: +5:30 is 19,800,000 ms and
        // gives 5, and -3:30 gives -3.
        return offsetMs / (60 * 60 * 1000);
    }

    public static long getElapsedTimeMs(long elapsedTimeMs) {
        // The sum is an epoch time only when the argument is the boot instant in epoch ms, as
        // bootTimeMillis() returns. getSafeElapsedTimeMs compares it with
        // System.currentTimeMillis() on that basis.
        return elapsedTimeMs + SystemClock.elapsedRealtime();
    }

    public static long getTimestampMs(double _timestamp) {
        // Seconds to milliseconds, with the fraction truncated: 1.2345 s gives 1234 ms.
        return (long) (_timestamp * 1000.0);
    }

    public static long getTimestampMs(long _timestamp) {
        // Not range-checked: inputs above Long.MAX_VALUE / 1000, about 9.2e15, wrap around.
        return _timestamp * 1000L;
    }

    /**
     * Falls back to the wall clock when the boot-based time differs from it by more than
     * SAFE_TIME_DELTA_MS. That happens, for example, after the system clock changes later than the
     * boot offset was taken.
     */
    public static long getSafeElapsedTimeMs(long elapsedTimeMs) {
        long now = getElapsedTimeMs(elapsedTimeMs);
        long systemTimeNow = System.currentTimeMillis();

        long delta = Math.abs(now - systemTimeNow);

        if (delta > SAFE_TIME_DELTA_MS) {
            return systemTimeNow;
        }
        return now;
    }


    public static long getElapsedTimeMs(long elapsedTimeMs, Location location) {
        // Below API 17 Location has no elapsed realtime, so only the fix's wall-clock time can be
        // used.
        if (Build.VERSION.SDK_INT >= 17) {
            // The location's elapsed realtime shifted by the given offset
            long locationTime = location.getElapsedRealtimeNanos() / 1000000 + elapsedTimeMs;

            // Compares the boot-based time of the fix with the wall-clock time the fix reports.
            long deltaMs = Math.abs(locationTime - location.getTime());
            Logger.v(TAG, "Measuring location delta T. delta_ms=%d", deltaMs);

            // A delta this large means one of the timestamps is implausible
            if (deltaMs > TimeUtils.SAFE_TIME_DELTA_MS) {
                Logger.e(TAG, "Invalid location timestamp.");
                // The reference is the current time, not the time of the fix.
                long elapsedTimeUTC = TimeUtils.getElapsedTimeMs(elapsedTimeMs);

                long deltaUTC = Math.abs(elapsedTimeUTC - locationTime);
                long deltaGPS = Math.abs(elapsedTimeUTC - location.getTime());

                // Prefer whichever timestamp is closer to the corrected elapsed time.
                if (deltaUTC == Math.min(deltaUTC, deltaGPS)) {
                    // A tie returns the elapsed-realtime value.
                    return locationTime;
                }
                return location.getTime();
            }

            return locationTime;
        }

        return location.getTime();
    }


    public static long bootTimeMillis() {
        // Moves whenever the system clock is changed, because only elapsedRealtime is monotonic.
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }


    public static int getTimeZoneOffset(TimeZone tz) {
        // The division is integer, so fractional hours are truncated before rounding: +5:30 gives
        // 5. The raw offset ignores DST, unlike getGMTOffset.
        return Math.round(tz.getRawOffset() / 3600000);
    }


    /**
     * Returns the string-serialized time zone offset.
     *
     * @return The string-serialized time zone offset.
     */
    public static String getSerializedTimeZone(TimeZone tz) {
        return Integer.toString(getTimeZoneOffset(tz));
    }


    /**
     * Returns the GMT-ish time zone for the given hour offset.
     *
     * @param hourOffset The time zone offset (in hours).
     * @return The recreated TimeZone.
     */
    public static TimeZone getTimeZone(int hourOffset) {
        // The sign is always explicit: -3 gives "GMT-3", and 0 gives "GMT+0".
        return getTimeZone((hourOffset >= 0 ? "+" : "-") + Integer.toString(Math.abs(hourOffset)));
    }


    /**
     * Returns the GMT time zone for the given signed hour offset.
     *
     * @param hourSign The signed hour offset, e.g. "+5" or "-3".
     * @return The recreated TimeZone.
     */
    public static TimeZone getTimeZone(String hourSign) {
        // Null or empty input gives the device's default zone, not GMT. An id that TimeZone cannot
        // parse gives GMT.
        if (TextUtils.isEmpty(hourSign)) {
            return TimeZone.getDefault();
        }
        return TimeZone.getTimeZone("GMT" + hourSign);
    }


    /**
     * Returns the given time zone as a +0500/-0400 (ish)
     * style of string for direct inclusion in UTC timestamps.
     *
     * @return the given time zone as a +0500/-0400 (ish)
     */
    public static String createGmtOffsetString(TimeZone timeZone) {
        // Uses the offset in minutes at the current instant, including DST: +5:30 gives 330 and
        // "+0530", and -3:30 gives -210 and "-0330".
        int offset = timeZone.getOffset(System.currentTimeMillis()) / 60000;
        char sign = '+';
        if (offset < 0) {
            offset = -offset;
            sign = '-';
        }
        // The capacity of 5 holds the sign plus four digits.
        StringBuilder sb = new StringBuilder(5);
        sb.append(sign);
        appendNumber(sb, 2, offset / 60);
        appendNumber(sb, 2, offset % 60);
        return sb.toString();
    }

    /**
     * Add the decimal representation of n, padded to "fieldLength"
     * characters, to "sb";
     */
    private static void appendNumber(StringBuilder sb,
                                     int fieldLength, int n) {
        String numberString = Integer.toString(n);

        // Only pads. A number longer than fieldLength is appended whole.
        for (int i = fieldLength - numberString.length(); i > 0; i--) {
            sb.append('0');
        }

        sb.append(numberString);
    }

    /**
     * Returns the formatter instance
     *
     * @return The formatter
     */
    private static DateFormat getFormatter() {
        // A new instance on every call, because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII. The default time zone applies.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    }

    /**
     * Parse a date into a Date instance
     *
     * @param date The date to parse
     * @return The parsed date
     */
    public static Date parseDate(String date) {
        try {
            // Any unparseable input returns the current date instead of failing, so callers cannot
            // tell a bad input from today.
            return getFormatter().parse(date);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Format a date into MM/dd/yyyy
     *
     * @param date The date to format
     * @return The formatted date
     */
    public static String getFormattedDate(Date date) {
        return getFormatter().format(date);
    }

    /**
     * Convert sample rate in milliseconds to microseconds
     *
     * @param sampleRateMs The sample rate in ms
     * @return The sample rate in us
     */
    public static int getSampleRateUs(int sampleRateMs) {
        // Overflows int above 2,147,483 ms. For example, 20 ms gives 20,000 us.
        return sampleRateMs * 1000;
    }

    private static final String TAG = "TimeUtils";
    /**
     * 600,000 ms.
     */
    private static final long SAFE_TIME_DELTA_MS = 10 * 60 * 1000; // 10 minutes
}
