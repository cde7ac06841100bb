package io.cens.android.sdk.recording.internal.models;

/**
 * The iBeacon identity parsed from a scan record.
 */
public final class BluetoothBeacon {

    public final String uuid;
    public final int major;
    public final int minor;

    public BluetoothBeacon(String uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }
}
