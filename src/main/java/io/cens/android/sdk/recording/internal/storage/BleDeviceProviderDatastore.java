package io.cens.android.sdk.recording.internal.storage;

import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Datastore for the BLE SensorType.
 */
public class BleDeviceProviderDatastore extends BluetoothLeProviderDatastore {

	/**
	 * Construct a new BleDeviceProviderDatastore.
	 * 
	 * @param databaseHelper
	 *            - The database helper to use for this provider
	 */
	public BleDeviceProviderDatastore(SQLiteOpenHelper databaseHelper) {
		// Adds no columns of its own; rssi and the Bluetooth fields come from the superclasses.
		super(databaseHelper, TrackingPoint.Type.BLE);
	}
}
