package io.cens.android.sdk.recording.internal.bluetooth;

/**
 * Define the framework to scan Bluetooth devices.
 *
 */
public interface IBluetoothScanner {
    /**
     * Scan and publish encountered Bluetooth devices.
     */
    void scan();

    /**
     * Stop scanning Bluetooth devices.
     */
    void stopScan();
}
