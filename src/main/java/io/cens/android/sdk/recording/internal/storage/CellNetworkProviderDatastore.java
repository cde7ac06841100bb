package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Base Datastore for the NETWORK SensorTypes.
 */
public class CellNetworkProviderDatastore extends SensorDatastore {

    /**
     * Construct a new CellNetworkProviderDatastore.
     * 
     * @param databaseHelper
     *            - The database helper to use for this provider
     * @param providerType
     *            - The provider type being used
     */
    public CellNetworkProviderDatastore(SQLiteOpenHelper databaseHelper, TrackingPoint.Type providerType) {
        super(databaseHelper, providerType);
    }

    /**
     * Adds the column value to the dictionary unless it holds the Integer.MAX_VALUE placeholder.
     */
    protected void addIfValid(TrackingDictionary dictionary, Cursor cursor, String key) {
        int value = getInt(cursor, key);
        // The key is left out rather than set, so absence, not a sentinel value, marks a missing
        // reading.
        if (value != Integer.MAX_VALUE) {
            dictionary.put(key, value);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
        TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
        // Applies to every cell network subtype; subclasses add their own fields after this.
        addIfValid(dictionary, cursor, "rssi");
        return dictionary;
    }

    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        ContentValues values = super.getValues(trackingPoint);
        // The rssi is stored unfiltered, so addIfValid can still see the placeholder on read.
        values.put("rssi", trackingPoint.getCellInfo().getRssi());
        return values;
    }
}
