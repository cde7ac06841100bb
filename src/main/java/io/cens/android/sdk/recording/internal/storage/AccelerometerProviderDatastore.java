/*
 * Binds the acceleration column mapping to the ACCELEROMETER provider type; all reading and
 * writing is inherited from AccelerationProviderDatastore.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * AccelerationProviderDatastore for the ACCELEROMETER SensorType.
 */
public class AccelerometerProviderDatastore extends AccelerationProviderDatastore {

	public AccelerometerProviderDatastore(SQLiteOpenHelper databaseHelper) {
		super(databaseHelper, TrackingPoint.Type.ACCELEROMETER);
	}
}
