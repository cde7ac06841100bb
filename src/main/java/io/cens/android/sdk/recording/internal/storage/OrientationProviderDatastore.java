/*
 * Stores orientation tracking points as yaw, pitch and roll taken from the point's sensor sample
 * array. It reads them back fixed-point encoded or as floats, depending on isFixed.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The orientation data manager.
 */
public class OrientationProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new orientation data manager.
     *
     * @param dbHelper the db helper
     */
    public OrientationProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.ORIENTATION);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        // The isFixed flag applies to all three angles, choosing getFixedFloat or getFloat.
        if (isFixed) {
            dict.put("yaw", getFixedFloat(cursor, "yaw"));
            dict.put("pitch", getFixedFloat(cursor, "pitch"));
            dict.put("roll", getFixedFloat(cursor, "roll"));
        } else {
            dict.put("yaw", getFloat(cursor, "yaw"));
            dict.put("pitch", getFloat(cursor, "pitch"));
            dict.put("roll", getFloat(cursor, "roll"));
        }
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        // Yaw, pitch and roll come from sample slots 0, 1 and 2 in that order. Any slot beyond the
        // array length is stored as 0.
        values.put("yaw", (point.getSensorSample().length > 0) ? point.getSensorSample()[0] : 0);
        values.put("pitch", (point.getSensorSample().length > 1) ? point.getSensorSample()[1] : 0);
        values.put("roll", (point.getSensorSample().length > 2) ? point.getSensorSample()[2] : 0);
        return values;
    }
}
