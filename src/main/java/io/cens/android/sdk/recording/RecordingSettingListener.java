package io.cens.android.sdk.recording;

/**
 * Told when a device setting the kit watches changes; keys are the {@link RecordingSettings} values.
 */
public interface RecordingSettingListener {

    void onChanged(Integer setting, boolean enabled);
}
