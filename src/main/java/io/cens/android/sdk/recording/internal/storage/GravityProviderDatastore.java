package io.cens.android.sdk.recording.internal.storage;

import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * The gravity data manager.
 */
public class GravityProviderDatastore extends AccelerationProviderDatastore {

    /**
     * Instantiates a new gravity data manager.
     *
     * @param dbHelper the db helper
     */
    public GravityProviderDatastore(SQLiteOpenHelper dbHelper) {
        // Stores gravity samples in the acceleration columns; only the point type differs.
        super(dbHelper, TrackingPoint.Type.GRAVITY);
    }
}
