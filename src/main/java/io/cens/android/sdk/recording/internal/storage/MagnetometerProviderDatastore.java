/*
 * Stores magnetometer tracking points. Each row holds three field components and three bias
 * components, taken from one sensor sample array. Reading returns them fixed-point encoded or as
 * floats, depending on isFixed, and adds a constant computed_bias key.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The magnetometer data manager.
 */
public class MagnetometerProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new magnetometer data manager.
     *
     * @param dbHelper the db helper
     */
    public MagnetometerProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.MAGNETOMETER);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        // computed_bias has no column, so every dictionary carries -1 for it.
        dict.put("computed_bias", -1);
        // isFixed applies to all six values alike, choosing getFixedFloat over getFloat.
        if (isFixed) {
            dict.put("mag_x", getFixedFloat(cursor, "mag_x"));
            dict.put("mag_y", getFixedFloat(cursor, "mag_y"));
            dict.put("mag_z", getFixedFloat(cursor, "mag_z"));
            dict.put("bias_x", getFixedFloat(cursor, "bias_x"));
            dict.put("bias_y", getFixedFloat(cursor, "bias_y"));
            dict.put("bias_z", getFixedFloat(cursor, "bias_z"));
        } else {
            dict.put("mag_x", getFloat(cursor, "mag_x"));
            dict.put("mag_y", getFloat(cursor, "mag_y"));
            dict.put("mag_z", getFloat(cursor, "mag_z"));
            dict.put("bias_x", getFloat(cursor, "bias_x"));
            dict.put("bias_y", getFloat(cursor, "bias_y"));
            dict.put("bias_z", getFloat(cursor, "bias_z"));
        }
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        // Slots 0 to 2 of the sample are the field axes and slots 3 to 5 the bias axes. A missing
        // slot stores 0, so a three-element sample stores all three bias values as 0.
        values.put("mag_x", (point.getSensorSample().length > 0) ? point.getSensorSample()[0] : 0);
        values.put("mag_y", (point.getSensorSample().length > 1) ? point.getSensorSample()[1] : 0);
        values.put("mag_z", (point.getSensorSample().length > 2) ? point.getSensorSample()[2] : 0);
        values.put("bias_x", (point.getSensorSample().length > 3) ? point.getSensorSample()[3] : 0);
        values.put("bias_y", (point.getSensorSample().length > 4) ? point.getSensorSample()[4] : 0);
        values.put("bias_z", (point.getSensorSample().length > 5) ? point.getSensorSample()[5] : 0);
        return values;
    }
}
