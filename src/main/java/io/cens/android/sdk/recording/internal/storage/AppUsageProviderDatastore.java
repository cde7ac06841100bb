package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Datastore for the APP_USAGE SensorType.
 */
public class AppUsageProviderDatastore extends SensorDatastore {

    /**
     * Construct a new AppUsageProviderDatastore.
     *
     * @param databaseHelper - The database helper to use for this provider
     */
    public AppUsageProviderDatastore(final SQLiteOpenHelper databaseHelper) {
        super(databaseHelper, TrackingPoint.Type.APP_USAGE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
        TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
        // Read back as the stored ints, so app_active stays 0 or 1 rather than a boolean.
        dictionary.put("time_zone", getInt(cursor, "time_zone"));
        dictionary.put("app_id", getString(cursor, "app_id"));
        dictionary.put("app_active", getInt(cursor, "app_active"));
        return dictionary;
    }

    /**
     * Expects getAppUsage() to hold the app id in first and the active flag in second. The flag is
     * stored as 1 or 0.
     */
    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        // Put basic info
        ContentValues values = super.getValues(trackingPoint);
        // Put time zone
        values.put("time_zone", trackingPoint.getTimezone());
        // Put app id
        values.put("app_id", trackingPoint.getAppUsage().first);
        // Put active flag
        values.put("app_active", trackingPoint.getAppUsage().second ? 1 : 0);
        return values;
    }
}
