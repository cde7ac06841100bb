package io.cens.android.sdk.recording.internal.events;

/**
 * A signal indicating a change in the battery state,
 * such as a low/ok battery level indicator.
 */
@SuppressWarnings("WeakerAccess")
public final class NewBatteryAlarmEvent {

    /**
     * True if OS reported battery as being low
     */
    public final boolean batteryLow;

    /**
     * False stands for the OK indicator, so one event type covers both changes.
     */
    public NewBatteryAlarmEvent(final boolean batteryLow) {
        this.batteryLow = batteryLow;
    }
}
