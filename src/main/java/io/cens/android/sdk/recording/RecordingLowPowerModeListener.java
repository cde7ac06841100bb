package io.cens.android.sdk.recording;

/**
 * Told when low-power mode is entered or left.
 */
public interface RecordingLowPowerModeListener {

    void onChanged(boolean enabled);
}
