package io.cens.android.sdk.recording;

import io.cens.android.sdk.recording.models.CensioLocation;

/**
 * Receives every recorded GPS location.
 */
public interface RecordingLocationListener {

    void onLocationUpdated(CensioLocation location);
}
