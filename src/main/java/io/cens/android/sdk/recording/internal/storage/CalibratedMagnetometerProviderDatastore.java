/*
 * Maps CALIBRATED_MAGNETOMETER samples to mag_x, mag_y and mag_z columns, following the same
 * three-axis pattern as the acceleration datastore but without a version key.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Datastore for the CALIBRATED_MAGNETOMETER SensorType.
 */
public class CalibratedMagnetometerProviderDatastore extends SensorDatastore {

	public CalibratedMagnetometerProviderDatastore(SQLiteOpenHelper databaseHelper) {
		super(databaseHelper, TrackingPoint.Type.CALIBRATED_MAGNETOMETER);
	}

	@Override
	protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
		TrackingDictionary dictionary = super.getDictionary(cursor, useFixedInt);
		// No accuracy column is stored, so every dictionary reports -1.
		dictionary.put("accuracy", -1);
		// useFixedInt decides the encoding for all three axes together, through getFixedFloat or
		// getFloat.
		if (useFixedInt) {
			dictionary.put("mag_x", getFixedFloat(cursor, "mag_x"));
			dictionary.put("mag_y", getFixedFloat(cursor, "mag_y"));
			dictionary.put("mag_z", getFixedFloat(cursor, "mag_z"));
		} else {
			dictionary.put("mag_x", getFloat(cursor, "mag_x"));
			dictionary.put("mag_y", getFloat(cursor, "mag_y"));
			dictionary.put("mag_z", getFloat(cursor, "mag_z"));
		}
		return dictionary;
	}

	@Override
	protected ContentValues getValues(TrackingPoint trackingPoint) {
		ContentValues values = super.getValues(trackingPoint);
		// Axes beyond the sample length are written as 0; a one-value sample gives mag_x its value
		// and zero to mag_y and mag_z.
		values.put("mag_x", trackingPoint.getSensorSample().length > 0 ? trackingPoint.getSensorSample()[0] : 0);
		values.put("mag_y", trackingPoint.getSensorSample().length > 1 ? trackingPoint.getSensorSample()[1] : 0);
		values.put("mag_z", trackingPoint.getSensorSample().length > 2 ? trackingPoint.getSensorSample()[2] : 0);
		return values;
	}
}
