/*
 * Stores infraction tracking points. Each row holds the time zone, the infraction type and a flag
 * stored as 1 or 0, and reading copies these three columns into the dictionary.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The infraction data manager.
 */
public class InfractionProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new infraction data manager.
     *
     * @param dbHelper the db helper
     */
    public InfractionProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.INFRACTION);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        dict.put("time_zone", getInt(cursor, "time_zone"));
        dict.put("type", getString(cursor, "type"));
        // The flag comes back as the integer 1 or 0, not as a boolean.
        dict.put("value", getInt(cursor, "value"));
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        values.put("time_zone", point.getTimezone());
        // The point's infraction pair supplies the type from its first element and the flag from
        // its second. The flag is a boolean written as 1 or 0.
        values.put("type", point.getInfraction().first);
        values.put("value", point.getInfraction().second ? 1 : 0);
        return values;
    }
}
