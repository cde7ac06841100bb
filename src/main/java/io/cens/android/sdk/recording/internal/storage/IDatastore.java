package io.cens.android.sdk.recording.internal.storage;

import android.util.Pair;

import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.List;

/**
 * Storage for one kind of tracking point. Rows are addressed by row-id ranges, which getRange
 * reports and query and delete(Pair) accept; delete(long, long) takes a time window instead.
 */
public interface IDatastore {

    /**
     * Performs any initialization required before use.
     */
    void initialize();

    // Inserting and deleting
    long insert(TrackingPoint trackingPoint);

    int insert(List<TrackingPoint> trackingPoints);

    int delete(long fromTimestampMs, long toTimestampMs);

    int delete(Pair<Integer, Integer> range);

    int deleteAll();

    // Querying the contents
    Pair<Integer, Integer> getRange();

    List<TrackingDictionary> query(Pair<Integer, Integer> rowIdRange, boolean fixedPoint);

    void release();

}
