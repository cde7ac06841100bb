/*
 * Announces changed tracking settings as a map from integer keys to TrackingSetting values, kept
 * as the same map object the sender passed.
 */
package io.cens.android.sdk.recording.internal.events;

import io.cens.android.sdk.recording.internal.models.TrackingSetting;

import java.util.Map;

/**
 * A signal indicating settings have been changed
 */
@SuppressWarnings("WeakerAccess")
public final class SettingChangeEvent {

    public final Map<Integer, TrackingSetting> settings;

    public SettingChangeEvent(final Map<Integer, TrackingSetting> settings) {
        this.settings = settings;
    }
}
