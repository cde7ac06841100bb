package io.cens.android.sdk.recording;

/**
 * Told when a trip starts and when it ends.
 */
public interface RecordingTripDetectionListener {

    void onStarted();

    void onEnded();
}
