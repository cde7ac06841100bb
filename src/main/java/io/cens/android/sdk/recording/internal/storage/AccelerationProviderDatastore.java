/*
 * Maps accelerometer-style samples between TrackingPoint objects and database rows, adding three
 * axis columns to what SensorDatastore stores. getValues builds the row for insertion from the
 * first three entries of the sensor sample. getDictionary turns a cursor row back into a
 * TrackingDictionary tagged with version 1. Concrete subclasses only choose the provider type.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Abstract Datastore for accelerometers.
 */
public abstract class AccelerationProviderDatastore extends SensorDatastore {

	/**
	 * Construct a new AccelerationProviderDatastore.
	 * 
	 * @param databaseHelper
	 *            - The database helper to use for this provider
	 * @param providerType
	 *            - The provider type being used
	 */
	public AccelerationProviderDatastore(final SQLiteOpenHelper databaseHelper, TrackingPoint.Type providerType) {
		super(databaseHelper, providerType);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
		TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
		dictionary.put("version", 1);
		// useFixedInt picks getFixedFloat or getFloat for all three axes together, so one
		// dictionary never mixes the two encodings.
		if (useFixedInt) {
			dictionary.put("accel_x", getFixedFloat(cursor, "accel_x"));
			dictionary.put("accel_y", getFixedFloat(cursor, "accel_y"));
			dictionary.put("accel_z", getFixedFloat(cursor, "accel_z"));
		} else {
			dictionary.put("accel_x", getFloat(cursor, "accel_x"));
			dictionary.put("accel_y", getFloat(cursor, "accel_y"));
			dictionary.put("accel_z", getFloat(cursor, "accel_z"));
		}
		return dictionary;
	}

	@Override
	protected ContentValues getValues(TrackingPoint trackingPoint) {
		ContentValues values = super.getValues(trackingPoint);
		// Missing axes are stored as 0: a sample of length 2 writes its two values to accel_x and
		// accel_y and 0 to accel_z, and an empty sample gives three zeros.
		values.put("accel_x", trackingPoint.getSensorSample().length > 0 ? trackingPoint.getSensorSample()[0]
				: 0);
		values.put("accel_y", trackingPoint.getSensorSample().length > 1 ? trackingPoint.getSensorSample()[1]
				: 0);
		values.put("accel_z", trackingPoint.getSensorSample().length > 2 ? trackingPoint.getSensorSample()[2]
				: 0);
		return values;
	}
}
