/*
 * Stores survey tracking points in the survey table and reads them back, building on the column
 * handling inherited from SensorDatastore. getValues adds survey_id and a serialized response to
 * the base values. getDictionary reads those columns back under the keys "id" and "response".
 */
package io.cens.android.sdk.recording.internal.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * A database provider for the {@link StorageContract.SurveyTrackingPointColumns} table.
 */
public class SurveyProviderDatastore extends SensorDatastore {
    public SurveyProviderDatastore(SQLiteOpenHelper database) {
        super(database, TrackingPoint.Type.SURVEY);
    }

    @Override
    protected TrackingDictionary getDictionary(Cursor cursor, boolean migration) {
        TrackingDictionary dictionary = super.getDictionary(cursor, migration);

        dictionary.put("id", ProviderDatastore.getString(cursor, "survey_id"));
        dictionary.put("response", ProviderDatastore.deserialize(cursor, "response"));

        return dictionary;
    }

    @Override
    protected ContentValues getValues(TrackingPoint trackingPoint) {
        ContentValues values = super.getValues(trackingPoint);

        values.put("survey_id", trackingPoint.getSurveyResult().getId());
        // The whole parameter object goes into one TEXT column, so this serialize call and the
        // deserialize call in getDictionary must stay a matching pair.
        values.put("response", ProviderDatastore.serialize(trackingPoint.getSurveyResult().getParams()));

        return values;
    }
}
