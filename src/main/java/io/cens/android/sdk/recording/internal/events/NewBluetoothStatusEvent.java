package io.cens.android.sdk.recording.internal.events;

import android.bluetooth.BluetoothDevice;

/**
 * A signal indicating a Bluetooth connection state change
 */
@SuppressWarnings("WeakerAccess")
public final class NewBluetoothStatusEvent {

    /**
     * True if the Bluetooth device is connected
     */
    public final boolean connected;

    /**
     * The Bluetooth source device
     */
    public final BluetoothDevice device;

    /**
     * The device is kept alongside the flag so it is known which connection changed; neither is
     * null-checked.
     */
    public NewBluetoothStatusEvent(
            final boolean connected,
            final BluetoothDevice device) {
        this.connected = connected;
        this.device = device;
    }
}
