package io.cens.android.sdk.recording.bluetooth;

import io.cens.android.sdk.core.annotations.Beta;

import rx.Observable;

/**
 * A scanner interface for scanning available Bluetooth devices.
 */
@Beta
public interface IBluetoothScanner {

    /**
     * Scan available BLE and Bluetooth classic devices in range of the device.
     *
     * @return A {@link Observable} object that will emit {@link CensioBluetoothDevice} instances
     * for each discovered device.
     */
    Observable<CensioBluetoothDevice> scan();
}
