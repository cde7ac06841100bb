/*
 * Reacts to Bluetooth adapter and device link broadcasts. An adapter state change triggers a full
 * settings refresh through KitManager. An ACL connect or disconnect posts a sticky
 * NewBluetoothStatusEvent carrying the device and whether it connected, so later subscribers can
 * read the latest link state. Registration requires both Bluetooth permissions.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBluetoothStatusEvent;

/**
 * Broadcast receiver that listens for changes in Bluetooth state.
 */
public class BluetoothStateReceiver extends SafeBroadcastReceiver {
    public BluetoothStateReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler(), Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter() {{
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        }};
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // TextUtils.equals tolerates a null action; anything else reaching the else branch is one
        // of the two ACL actions in the filter.
        if (TextUtils.equals(intent.getAction(), BluetoothAdapter.ACTION_STATE_CHANGED)) {
            KitManager.getInstance().refreshSettings();
        } else {
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // The sticky post replaces the previous status. The connected flag is true only for
            // ACL_CONNECTED, so a disconnect yields false along with the device that dropped.
            KitManager.getInstance().getEventBus().postSticky(new NewBluetoothStatusEvent(intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED), bluetoothDevice));
        }
    }
}
