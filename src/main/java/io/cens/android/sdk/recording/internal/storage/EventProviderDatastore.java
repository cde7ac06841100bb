/*
 * Stores event tracking points. Each row holds the event type as text and the point's extras,
 * serialized into a single column; reading deserializes that column back into the dictionary.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The event data manager.
 */
public class EventProviderDatastore extends SensorDatastore {

    /**
     * Instantiates a new event data manager.
     *
     * @param dbHelper the db helper
     */
    public EventProviderDatastore(SQLiteOpenHelper dbHelper) {
        super(dbHelper, TrackingPoint.Type.EVENT);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean isFixed) {
        TrackingDictionary dict = super.getDictionary(cursor, isFixed);
        dict.put("type", getString(cursor, "type"));
        // The column is named "extras", but the dictionary key is "values", so consumers of the
        // dictionary must look under "values".
        dict.put("values", deserialize(cursor, "extras"));
        return dict;
    }

    @Override
    protected ContentValues getValues(TrackingPoint point) {
        ContentValues values = super.getValues(point);
        values.put("type", point.getEventType());
        values.put("extras", serialize(point.getExtras()));
        return values;
    }

}
