/*
 * Stores up to five activity predictions per TrackingPoint in fixed column pairs and rebuilds them
 * as a list of prediction dictionaries. getValues fills slots type_1 to type_5 in list order and
 * writes empty placeholders for absent ones. getDictionary reads the same five slots back and
 * drops the placeholders.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Datastore for the ACTIVITY SensorType.
 */
public class ActivityProviderDatastore extends SensorDatastore {

	public ActivityProviderDatastore(SQLiteOpenHelper databaseHelper) {
		super(databaseHelper, TrackingPoint.Type.ACTIVITY);
	}

	/**
	 * Writes the prediction at index into one slot; when the list is shorter, the slot gets an
	 * empty type and confidence -1, the markers the read side skips.
	 */
	private static void addActivity(ContentValues values, List<TrackingActivityPrediction> predictions, int index,
			String typeColumn, String confidenceColumn) {
		String type = "";
		int confidence = -1;
		if (predictions.size() > index) {
			type = predictions.get(index).type.name();
			confidence = predictions.get(index).confidence;
		}
		values.put(typeColumn, type);
		values.put(confidenceColumn, confidence);
	}

	private static void addActivity(List<TrackingDictionary> dictionaries, Cursor cursor, String typeColumn,
			String confidenceColumn) {
		String type = ProviderDatastore.getString(cursor, typeColumn);
		int confidence = ProviderDatastore.getInt(cursor, confidenceColumn);
		// A slot is kept only with a non-empty type and a non-negative confidence, so placeholder
		// slots vanish; ios_confidence is always -1 here.
		if (!TextUtils.isEmpty(type) && confidence >= 0) {
			TrackingDictionary prediction = new TrackingDictionary();
			prediction.put("type", type);
			prediction.put("android_confidence", confidence);
			prediction.put("ios_confidence", -1);
			dictionaries.add(prediction);
		}
	}

	@Override
	protected TrackingDictionary getDictionary(Cursor cursor, boolean useFixedInt) {
		// Passes false rather than the caller's useFixedInt, so the base fields are built the same
		// way whatever flag is given.
		TrackingDictionary dictionary = super.getDictionary(cursor, false);
		dictionary.put("tracking_config_version",
				ProviderDatastore.getString(cursor, "tracking_config_version"));
		List<TrackingDictionary> predictions = new ArrayList<>();
		addActivity(predictions, cursor, "type_1", "android_confidence_1");
		addActivity(predictions, cursor, "type_2", "android_confidence_2");
		addActivity(predictions, cursor, "type_3", "android_confidence_3");
		addActivity(predictions, cursor, "type_4", "android_confidence_4");
		addActivity(predictions, cursor, "type_5", "android_confidence_5");
		dictionary.put("predictions", predictions);
		return dictionary;
	}

	@Override
	protected ContentValues getValues(TrackingPoint trackingPoint) {
		ContentValues values = super.getValues(trackingPoint);
		values.put("tracking_config_version", "4.14.12");
		List<TrackingActivityPrediction> predictions = trackingPoint.getActivityPredictions();
		// Predictions past the fifth are not stored. Example: two predictions fill slots 1 and 2,
		// slots 3 to 5 get "" and -1, and reading back yields a two-entry list.
		addActivity(values, predictions, 0, "type_1", "android_confidence_1");
		addActivity(values, predictions, 1, "type_2", "android_confidence_2");
		addActivity(values, predictions, 2, "type_3", "android_confidence_3");
		addActivity(values, predictions, 3, "type_4", "android_confidence_4");
		addActivity(values, predictions, 4, "type_5", "android_confidence_5");
		return values;
	}
}
