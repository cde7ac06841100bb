/*
 * Adds the received signal strength to the shared Bluetooth row mapping; the beacon and BLE device
 * datastores build on it.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Abstract Datastore for providers of type BLE (low energy) Bluetooth type.
 */
public abstract class BluetoothLeProviderDatastore extends BluetoothProviderDatastore {

	public BluetoothLeProviderDatastore(SQLiteOpenHelper databaseHelper, TrackingPoint.Type providerType) {
		super(databaseHelper, providerType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
		TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
		// The stored integer RSSI goes through encodeFixedFloat with 4 on every read, whatever
		// useFixedInt says, unlike the axis columns of the other sensors.
		dictionary.put("rssi", encodeFixedFloat(getInt(cursor, "rssi"), 4));
		return dictionary;
	}

	@Override
	protected ContentValues getValues(TrackingPoint trackingPoint) {
		ContentValues values = super.getValues(trackingPoint);
		// RSSI is taken from the Bluetooth point itself, not from its device object.
		values.put("rssi", trackingPoint.getBluetoothPoint().getRssi());
		return values;
	}
}
