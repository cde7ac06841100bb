/*
 * Provides the row mapping shared by the Bluetooth providers. getValues records the device name,
 * MAC address and a tagged flag. getDictionary returns the address and tag to the subclasses,
 * which then add their own fields.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Abstract class for Bluetooth providers.
 */
public abstract class BluetoothProviderDatastore extends SensorDatastore {

    public BluetoothProviderDatastore(SQLiteOpenHelper databaseHelper, TrackingPoint.Type providerType) {
        super(databaseHelper, providerType);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
        TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
        dictionary.put("mac_address", getString(cursor, "mac_address"));
        // user_tag comes back as the stored 0 or 1, not as a boolean.
        dictionary.put("user_tag", getInt(cursor, "user_tag"));
        return dictionary;
    }

    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        ContentValues values = super.getValues(trackingPoint);
        // All three values come from the point's Bluetooth device, so getBluetoothPoint and its
        // device must be non-null for any point stored here.
        values.put("name", trackingPoint.getBluetoothPoint().getDevice().getName());
        values.put("mac_address", trackingPoint.getBluetoothPoint().getDevice().getAddress());
        values.put("user_tag", trackingPoint.getBluetoothPoint().isTagged() ? 1 : 0);
        return values;
    }
}
