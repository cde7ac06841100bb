package io.cens.android.sdk.recording;

/**
 * Told when a significant recording event happens (idle mode entered or left).
 */
public interface RecordingEventListener {

    void onTriggered();
}
