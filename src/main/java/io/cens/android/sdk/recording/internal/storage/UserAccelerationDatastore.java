/*
 * Stores user acceleration tracking points through the shared acceleration storage, differing only
 * in the USER_ACCELERATION type it passes up.
 */
package io.cens.android.sdk.recording.internal.storage;

import android.database.sqlite.SQLiteOpenHelper;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Datastore for tracking user acceleration.
 */
public class UserAccelerationDatastore extends AccelerationProviderDatastore {

    public UserAccelerationDatastore(SQLiteOpenHelper openHelper) {
        super(openHelper, TrackingPoint.Type.USER_ACCELERATION);
    }
}
