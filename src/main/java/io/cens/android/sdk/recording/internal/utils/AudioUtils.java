package io.cens.android.sdk.recording.internal.utils;

import io.cens.android.sdk.recording.bluetooth.BluetoothDeviceFactory;
import io.cens.android.sdk.recording.internal.AudioContext;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBluetoothStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewHeadsetStatusEvent;
import io.cens.android.sdk.recording.internal.models.BluetoothPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;

/**
 * Audio routing, read from the sticky Bluetooth and headset events the receivers post.
 */
public final class AudioUtils {

    private AudioUtils() {
    }

    private static NewBluetoothStatusEvent getConnectedDevice() {
        NewBluetoothStatusEvent event = KitManager.getInstance().getEventBus().getStickyEvent(NewBluetoothStatusEvent.class);
        return (event != null && event.connected && event.device != null) ? event : null;
    }

    /**
     * A connected Bluetooth link wins over a plugged headset.
     */
    public static AudioContext getAudioContext() {
        if (getConnectedDevice() != null) {
            return AudioContext.BT_ACL;
        }
        NewHeadsetStatusEvent headset = KitManager.getInstance().getEventBus().getStickyEvent(NewHeadsetStatusEvent.class);
        return (headset != null && headset.pluggedIn) ? AudioContext.JACK : AudioContext.DEFAULT;
    }

    /**
     * Records the connected classic Bluetooth device, if any, as a BLUETOOTH point.
     */
    public static void detectPairedDevices(TrackingStatefulContext context) {
        NewBluetoothStatusEvent event = getConnectedDevice();
        if (event == null || context == null) {
            return;
        }
        try {
            int deviceClass = event.device.getBluetoothClass() != null ? event.device.getBluetoothClass().getDeviceClass() : 0;
            BluetoothPoint.publish(BluetoothDeviceFactory.create(event.device.getName(), event.device.getAddress(), deviceClass),
                    System.currentTimeMillis(), 0, context);
        } catch (SecurityException e) {
            // BLUETOOTH_CONNECT not granted on API 31+: nothing to record.
        }
    }
}
