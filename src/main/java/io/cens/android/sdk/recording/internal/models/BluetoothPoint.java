/*
 * Wraps a detected Bluetooth device with its signal strength and whether its address is on the
 * saved device list, then publishes it. publish builds the point and picks a tracking point type
 * from the device's concrete class. It wraps the point in a TrackingPoint with the supplied
 * context and timestamp, then posts it on the kit's event bus as a NewTrackingPointEvent. Devices
 * of an unrecognized class are dropped silently.
 */
package io.cens.android.sdk.recording.internal.models;

import android.text.TextUtils;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.bluetooth.CensioBeacon;
import io.cens.android.sdk.recording.bluetooth.CensioBleDevice;
import io.cens.android.sdk.recording.bluetooth.CensioBluetoothDevice;
import io.cens.android.sdk.recording.bluetooth.CensioClassicBluetoothDevice;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;

/**
 * Internal representation of a Bluetooth device.
 */
public class BluetoothPoint {

    private static String TAG = "BluetoothPoint";

    private final CensioBluetoothDevice mDevice;
    private final int mRssi;
    private final boolean mTagged;

    public BluetoothPoint(final CensioBluetoothDevice device, final int rssi, final boolean tagged) {
        this.mDevice = device;
        this.mRssi = rssi;
        this.mTagged = tagged;
    }

    /**
     * Linear scan of the addresses stored in kit preferences; TextUtils.equals is null-safe, so a
     * null device address matches only a null stored entry.
     */
    private static boolean isTagged(final CensioBluetoothDevice device) {
        for (final String deviceAddress : KitManager.getInstance().getKitPreferences().getDeviceAddresses()) {
            if (TextUtils.equals(deviceAddress, device.getAddress())) {
                return true;
            }
        }
        return false;
    }

    public static void publish(final CensioBluetoothDevice device, final long timeUnixEpoch, final int rssi, final TrackingStatefulContext context) {
        final BluetoothPoint point = new BluetoothPoint(device, rssi, isTagged(device));

        TrackingPoint.Type type = null;
        // Checks run in this order and the first match wins, so a device that is an instance of
        // both CensioBeacon and CensioBleDevice is typed BEACON.
        if (device instanceof CensioBeacon) {
            type = TrackingPoint.Type.BEACON;
        } else if (device instanceof CensioBleDevice) {
            type = TrackingPoint.Type.BLE;
        } else if (device instanceof CensioClassicBluetoothDevice) {
            type = TrackingPoint.Type.BLUETOOTH;
        }

        // When no class matched, type stays null and nothing is logged or posted.
        if (type != null) {
            Logger.d(TAG, "Publishing Bluetooth tracking point. type=%s point=\"%s\"", type, point);
            final TrackingPoint trackingPoint = new TrackingPoint.Builder(type, context, timeUnixEpoch)
                    .setBluetoothPoint(point)
                    .build();

            KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(trackingPoint));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BluetoothPoint)) return false;

        BluetoothPoint that = (BluetoothPoint) o;

        if (mRssi != that.mRssi) return false;
        if (mTagged != that.mTagged) return false;
        // Null-safe device comparison: two points with null devices, equal RSSI and equal tag flag
        // are equal, and hashCode maps a null device to 0 to stay consistent.
        return mDevice != null ? mDevice.equals(that.mDevice) : that.mDevice == null;
    }

    public CensioBluetoothDevice getDevice() {
        return mDevice;
    }

    public int getRssi() {
        return mRssi;
    }

    @Override
    public int hashCode() {
        int result = mDevice != null ? mDevice.hashCode() : 0;
        result = 31 * result + mRssi;
        result = 31 * result + (mTagged ? 1 : 0);
        return result;
    }

    public boolean isTagged() {
        return mTagged;
    }

    @Override
    public String toString() {
        return "BluetoothPoint{" +
                "mDevice=" + mDevice +
                ", mRssi=" + mRssi +
                ", mTagged=" + mTagged +
                '}';
    }
}
