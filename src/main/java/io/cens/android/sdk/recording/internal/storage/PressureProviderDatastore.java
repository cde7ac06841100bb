/*
 * Stores pressure tracking points as a single value taken from the first slot of the sensor
 * sample. Reading returns that value either fixed-point encoded, with an argument chosen by a
 * tracking feature flag, or as a float.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The pressure data manager.
 */
public class PressureProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new pressure data manager.
     *
     * @param dbHelper the db helper
     */
    public PressureProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.PRESSURE);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        // When isFixed is set, getFixedFloat gets 11 if low-resolution pressure upload is enabled,
        // and 16 otherwise. The flag is read each time a row is read, not when it is inserted, so
        // changing it affects rows already stored.
        dict.put("pressure", (isFixed) ? (Object) getFixedFloat(cursor, "pressure",
                KitManager.getInstance().getTrackingFeatures().isUploadLowResPressureEnabled() ? 11 : 16)
                : getFloat(cursor, "pressure"));
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        // Only the first sample slot is used; an empty sample array stores 0.
        values.put("pressure", (point.getSensorSample().length > 0) ? point.getSensorSample()[0] : 0);
        return values;
    }
}
