package io.cens.android.sdk.recording.bluetooth;

import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.MathUtils;
import io.cens.android.sdk.recording.internal.models.BluetoothBeacon;

public final class BluetoothDeviceFactory {

    /**
     * Creates an instance of a {@link CensioClassicBluetoothDevice} instance from the provided
     * parameters.
     *
     * @param name        The name of the device
     * @param address     The hardware address of the scanned device
     * @param deviceClass The Bluetooth device class
     *
     * @return The created {@link CensioClassicBluetoothDevice} instance.
     */
    public static CensioBluetoothDevice create(String name, String address, int deviceClass) {
        // Only the address is validated. A null or empty name is allowed and becomes "" in
        // CensioBluetoothDevice.
        Check.notNullOrEmpty(address, "address");

        return new CensioClassicBluetoothDevice(name, address, deviceClass);
    }

    /**
     * Creates an instance of a {@link CensioBluetoothDevice} subclass from the provided params.
     *
     * @param name       The name of the device.
     * @param address    The hardware address of the scanned device.
     * @param scanRecord The content of the advertisement record offered by the remote device.
     *
     * @return The created {@link CensioBluetoothDevice} instance.
     */
    public static CensioBluetoothDevice create(String name, String address, byte[] scanRecord) {
        Check.notNullOrEmpty(address, "address");

        final BluetoothBeacon beacon = parseScanRecord(scanRecord);
        if (beacon != null) {
            return new CensioBeacon(name, address, beacon.uuid, beacon.major, beacon.minor);
        }

        return new CensioBleDevice(name, address);
    }

    private static BluetoothBeacon parseScanRecord(byte[] scanRecord) {
        // The loop below reads up to index 8 (startByte 5 + 3), so a null record or one of 8 bytes
        // or fewer is never treated as a beacon.
        if (scanRecord == null || scanRecord.length <= 8) {
            return null;
        }

        int startByte;
        boolean beacon = false;
        // Looks for the byte pair 2 then 21 at offsets 4..7; the first match wins and fixes
        // startByte. With no match startByte ends at 6 but beacon stays false.
        for (startByte = 2; startByte <= 5; ++startByte) {
            if ((scanRecord[startByte + 2] & 255) == 2 && (scanRecord[startByte + 3] & 255) == 21) {
                beacon = true;
                break;
            }
        }

        // The beacon payload spans 24 bytes from startByte: UUID at +4..+19, major at +20..+21,
        // minor at +22..+23. A shorter record yields null, and the caller then builds a plain BLE
        // device.
        if (beacon && scanRecord.length >= startByte + 24) {
            byte[] uuid = new byte[16];
            System.arraycopy(scanRecord, startByte + 4, uuid, 0, 16);
            String hexString = MathUtils.toHex(uuid);
            // Groups the hex text as 8-4-4-4-12, so toHex must return at least 32 characters for
            // 16 bytes.
            String uuidString = hexString.substring(0, 8) + "-" +
                                hexString.substring(8, 12) + "-" +
                                hexString.substring(12, 16) + "-" +
                                hexString.substring(16, 20) + "-" +
                                hexString.substring(20, 32);
            // Big-endian unsigned 16-bit value. The & 255 mask stops sign extension, so bytes
            // 0x01, 0x02 give 1 * 256 + 2 = 258, and the result stays within 0..65535.
            int major = (scanRecord[startByte + 20] & 255) * 256 + (scanRecord[startByte + 21] & 255);
            int minor = (scanRecord[startByte + 22] & 255) * 256 + (scanRecord[startByte + 23] & 255);

            return new BluetoothBeacon(uuidString, major, minor);
        }

        return null;
    }
}
