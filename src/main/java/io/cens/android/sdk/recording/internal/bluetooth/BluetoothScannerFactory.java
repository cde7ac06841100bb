/*
 * Returns the LE scanner when the device runs Android 5.0 or later and has a Bluetooth adapter,
 * and otherwise a scanner whose methods do nothing.
 */
package io.cens.android.sdk.recording.internal.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.os.Build;

public class BluetoothScannerFactory {
    public static IBluetoothScanner create() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                BluetoothAdapter.getDefaultAdapter() != null) {
            return new BLEScanner();
        } else {
            return new DummyScanner();
        }
    }
}
