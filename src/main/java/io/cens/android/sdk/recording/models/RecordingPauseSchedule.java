/*
 * Holds a pause window in epoch milliseconds together with its time zone. It converts to and from
 * JSON under the keys time_zone, start_time_ms and end_time_ms, and compares by value. The
 * constructor turns a null zone into the default zone, so every method can call timeZone.getID()
 * without a null check.
 */
package io.cens.android.sdk.recording.models;

import io.cens.android.sdk.core.models.IJSON;

import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server-side recording pause from startTimeMs to endTimeMs (ms since epoch) in a time zone.
 */
public class RecordingPauseSchedule implements IJSON {

    public final TimeZone timeZone;
    public final long startTimeMs;
    public final long endTimeMs;

    public RecordingPauseSchedule(TimeZone timeZone, long startTimeMs, long endTimeMs) {
        this.timeZone = timeZone != null ? timeZone : TimeZone.getDefault();
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    /**
     * An empty object (no schedule set) gives a schedule that is not effective.
     */
    public static RecordingPauseSchedule createFromJSON(JSONObject jsonObject) throws JSONException {
        // Missing times default to 0. An empty object therefore gives start 0 and end 0, which
        // isEffective rejects because start is not below end. An unknown zone ID becomes GMT
        // through TimeZone.getTimeZone.
        return new RecordingPauseSchedule(
                jsonObject.has("time_zone") ? TimeZone.getTimeZone(jsonObject.getString("time_zone")) : null,
                jsonObject.optLong("start_time_ms", 0L),
                jsonObject.optLong("end_time_ms", 0L));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return new JSONObject()
                .put("time_zone", timeZone.getID())
                .put("start_time_ms", startTimeMs)
                .put("end_time_ms", endTimeMs);
    }

    /**
     * Whether the pause has not ended yet.
     */
    public boolean isEffective() {
        // Both a window already under way and a future window are effective. With now at 1000,
        // start 500 and end 2000 gives true, while start 500 and end 900 gives false.
        return startTimeMs < endTimeMs && endTimeMs > System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecordingPauseSchedule)) return false;
        RecordingPauseSchedule that = (RecordingPauseSchedule) o;
        // Zones are compared by ID, the same as in hashCode, so two TimeZone objects with the same
        // ID give equal schedules.
        return startTimeMs == that.startTimeMs && endTimeMs == that.endTimeMs
                && timeZone.getID().equals(that.timeZone.getID());
    }

    @Override
    public int hashCode() {
        int result = timeZone.getID().hashCode();
        // Folds the high and low 32 bits of each long together, the same as Long.hashCode.
        result = 31 * result + (int) (startTimeMs ^ (startTimeMs >>> 32));
        result = 31 * result + (int) (endTimeMs ^ (endTimeMs >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "RecordingPauseSchedule{timeZone=" + timeZone.getID() + ", startTimeMs=" + startTimeMs
                + ", endTimeMs=" + endTimeMs + '}';
    }
}
