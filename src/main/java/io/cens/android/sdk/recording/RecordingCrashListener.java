package io.cens.android.sdk.recording;

import io.cens.android.sdk.recording.models.CensioLocation;

/**
 * Told when a crash is confirmed, with where it happened and its magnitude.
 */
public interface RecordingCrashListener {

    void onCrashed(CensioLocation location, double magnitude);
}
