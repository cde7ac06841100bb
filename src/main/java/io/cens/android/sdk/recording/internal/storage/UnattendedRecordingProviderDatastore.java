/*
 * Stores unattended-recording tracking points as database rows and reads them back as
 * dictionaries. getValues flattens the point's pause context into 1/0 flags. When there is an
 * effective schedule, it also writes the schedule's time zone offset and its start and end times
 * in milliseconds; otherwise those columns are zeroed. getDictionary builds on the base
 * SensorDatastore mapping and reverses this, rebuilding a nested recording_pause map only when the
 * schedule flag is 1. Both methods must use the same column names, since each reads what the other
 * writes.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.HashMap;

/**
 * Datastore for tracking unattended recording state.
 */
public class UnattendedRecordingProviderDatastore extends SensorDatastore {

    public UnattendedRecordingProviderDatastore(SQLiteOpenHelper openHelper) {
        super(openHelper, TrackingPoint.Type.UNATTENDED_RECORDING);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean encode) {
        // The base class fills the shared sensor fields first; this override adds only the columns
        // that getValues below writes.
        TrackingDictionary dictionary = super.getDictionary(cursor, encode);
        dictionary.put("time_zone", ProviderDatastore.getInt(cursor, "time_zone"));
        dictionary.put("unattended_recording",
                ProviderDatastore.getInt(cursor, "unattended_recording"));
        dictionary.put("heartbeat_recording",
                ProviderDatastore.getInt(cursor, "heartbeat_recording"));
        dictionary.put("company_recording_intent",
                ProviderDatastore.getInt(cursor, "company_recording_intent"));
        dictionary.put("driver_recording_intent",
                ProviderDatastore.getInt(cursor, "driver_recording_intent"));

        // The schedule column is 1 only when getValues saw an effective schedule, so rows stored
        // without one get no recording_pause key and their zeroed pause columns are never read.
        if (ProviderDatastore.getInt(cursor, "schedule") == 1) {
            HashMap<String, Object> recordingPause = new TrackingDictionary();
            recordingPause.put("time_zone",
                    ProviderDatastore.getInt(cursor, "pause_time_zone"));
            // Times are stored in milliseconds and emitted in seconds with a fraction, e.g.
            // 1500000000123 becomes 1500000000.123.
            double beginTime = ProviderDatastore.getLong(cursor, "begin_time_unix_epoch") / 1000.0;
            Number endTime;

            // With encode set, both times pass through ProviderDatastore.encodeFixedFloat with the
            // argument 11; otherwise they stay plain doubles in seconds.
            if (encode) {
                recordingPause.put("begin_time_unix_epoch", ProviderDatastore.encodeFixedFloat(beginTime, 11));
                endTime = ProviderDatastore.encodeFixedFloat(
                        ProviderDatastore.getLong(cursor, "end_time_unix_epoch") / 1000.0, 11);
            } else {
                recordingPause.put("begin_time_unix_epoch", beginTime);
                endTime = ProviderDatastore.getLong(cursor, "end_time_unix_epoch") / 1000.0;
            }

            // endTime is typed as Number so it can hold the result of either branch.
            recordingPause.put("end_time_unix_epoch", endTime);
            dictionary.put("recording_pause", recordingPause);
        }

        dictionary.put("gps_loc",
                ProviderDatastore.getInt(cursor, "gps_loc"));
        dictionary.put("wifi_loc",
                ProviderDatastore.getInt(cursor, "wifi_loc"));
        // The encoded form reads the column through getFixedFloat and boxes it as a Long; the
        // plain form reads it as a Float.
        dictionary.put("battery_level", encode ? (Object) Long.valueOf(ProviderDatastore.getFixedFloat(cursor,
                        "battery_level")) :
                Float.valueOf(ProviderDatastore.getFloat(cursor, "battery_level")));

        // These three keys have no column in this table, so every dictionary reports them as -1.
        dictionary.put("bar", -1);
        dictionary.put("push_enabled", -1);
        dictionary.put("low_power_mode", -1);
        return dictionary;
    }

    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        ContentValues values = super.getValues(trackingPoint);
        values.put("time_zone", trackingPoint.getTimezone());
        values.put("unattended_recording",
                (trackingPoint.getPauseContext().getUnattentedRecording()) ? 1 : 0);
        values.put("heartbeat_recording",
                (trackingPoint.getPauseContext().getHeartbeatRecording()) ? 1 : 0);
        values.put("company_recording_intent",
                (trackingPoint.getPauseContext().getCompanyRecordingIntent()) ? 1 : 0);
        values.put("driver_recording_intent",
                (trackingPoint.getPauseContext().getDriverRecordingIntent()) ? 1 : 0);

        // The null check must come before isEffective; a schedule that is present but not
        // effective is stored exactly like a missing one.
        if ((trackingPoint.getPauseContext().getSchedule() != null)
                && trackingPoint.getPauseContext().getSchedule().isEffective()) {
            values.put("schedule", 1);
            // Only the offset from TimeUtils.getTimeZoneOffset is stored, not the time zone
            // itself.
            values.put("pause_time_zone",
                    TimeUtils.getTimeZoneOffset(trackingPoint.getPauseContext().getSchedule().timeZone));
            values.put("begin_time_unix_epoch",
                    trackingPoint.getPauseContext().getSchedule().startTimeMs);
            values.put("end_time_unix_epoch",
                    trackingPoint.getPauseContext().getSchedule().endTimeMs);
        } else {
            // Zeros still fill the pause columns so that every row has values for them; the
            // schedule flag of 0 tells readers to ignore them.
            values.put("schedule", 0);
            values.put("pause_time_zone", 0);
            values.put("begin_time_unix_epoch", 0);
            values.put("end_time_unix_epoch", 0);
        }

        values.put("gps_loc", trackingPoint.getGps() ? 1 : 0);
        values.put("wifi_loc", trackingPoint.getWifi() ? 1 : 0);
        values.put("battery_level", trackingPoint.getBatteryLevel());
        return values;
    }
}
