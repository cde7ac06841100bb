/*
 * Stores gyroscope tracking points as three axis columns taken from the point's sensor sample
 * array. It reads them back either fixed-point encoded or as raw floats, depending on the isFixed
 * flag passed to getDictionary.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The gyroscope data manager.
 */
public class GyroscopeProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new gyroscope data manager.
     *
     * @param dbHelper the db helper
     */
    public GyroscopeProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.GYROSCOPE);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        // isFixed chooses between fixed-point values from getFixedFloat and raw floats from
        // getFloat, for all three axes alike.
        if (isFixed) {
            dict.put("gyro_x", getFixedFloat(cursor, "gyro_x"));
            dict.put("gyro_y", getFixedFloat(cursor, "gyro_y"));
            dict.put("gyro_z", getFixedFloat(cursor, "gyro_z"));
        } else {
            dict.put("gyro_x", getFloat(cursor, "gyro_x"));
            dict.put("gyro_y", getFloat(cursor, "gyro_y"));
            dict.put("gyro_z", getFloat(cursor, "gyro_z"));
        }
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        // Each axis is read only when the sample array is long enough; otherwise 0 is stored. For
        // example, a two-element sample stores gyro_z as 0, and an empty sample stores 0 for every
        // axis.
        values.put("gyro_x", (point.getSensorSample().length > 0) ? point.getSensorSample()[0] : 0);
        values.put("gyro_y", (point.getSensorSample().length > 1) ? point.getSensorSample()[1] : 0);
        values.put("gyro_z", (point.getSensorSample().length > 2) ? point.getSensorSample()[2] : 0);
        return values;
    }
}
