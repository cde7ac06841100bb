/*
 * Extends the Bluetooth LE row mapping with the beacon's uuid, major and minor for the BEACON
 * provider type.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.bluetooth.CensioBeacon;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Datastore for the BEACON SensorType.
 */
public class BeaconProviderDatastore extends BluetoothLeProviderDatastore {

	/**
	 * Construct a new BeaconProviderDatastore.
	 * 
	 * @param databaseHelper
	 *            - The database helper to use for this provider
	 */
	public BeaconProviderDatastore(SQLiteOpenHelper databaseHelper) {
		super(databaseHelper, TrackingPoint.Type.BEACON);
	}

	@Override
	protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
		TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
		// uuid, major and minor are read back as written by getValues, after the Bluetooth and
		// RSSI fields the superclasses add.
		dictionary.put("uuid", getString(cursor, "uuid"));
		dictionary.put("major", getInt(cursor, "major"));
		dictionary.put("minor", getInt(cursor, "minor"));
		return dictionary;
	}

	@Override
	protected ContentValues getValues(TrackingPoint trackingPoint) {
		ContentValues values = super.getValues(trackingPoint);
		// The device must be a CensioBeacon; any other device type makes this cast throw
		// ClassCastException, so only beacon points may be stored here.
		CensioBeacon beacon = (CensioBeacon) trackingPoint.getBluetoothPoint().getDevice();
		values.put("uuid", beacon.getUUID());
		values.put("major", beacon.getMajor());
		values.put("minor", beacon.getMinor());
		return values;
	}
}
