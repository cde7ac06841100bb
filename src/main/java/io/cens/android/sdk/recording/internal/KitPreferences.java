/*
 * Persists the recording SDK's small settings in one private SharedPreferences file: a set of
 * Bluetooth device addresses plus flags, timestamps and counters for activation, pausing, budget
 * and upload state. Each getter reads its key with a fixed default, and each setter writes a
 * single key with apply(), so later reads see the value at once while the disk write happens in
 * the background. The address list is stored as a string set, so add and remove read the whole
 * set, change a copy and write it back.
 */
package io.cens.android.sdk.recording.internal;

import android.content.Context;
import android.content.SharedPreferences;

import io.cens.android.sdk.recording.bluetooth.CensioBluetoothDevice;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Store primitive/value types used by the SDK into {@link android.content.SharedPreferences}.
 *
 */
public final class KitPreferences {
    // Local preferences file.
    private static final String LOCAL_PREFERENCES_NAME = "sdk_recording.prefs";

    // Local preferences keys.
    private static final String KEY_BT_ADDRESSES = "bluetoothAddresses";
    private static final String KEY_DRIVER_ID_PRIOR = "driverIdPrior";
    private static final String KEY_LOCAL_ACTIVATION = "localActivation";
    private static final String KEY_RECORDING_NEXT_CYCLE = "nextRecordingCycleTimestamp";
    private static final String KEY_RECORDING_PAUSE_LOCAL_PAUSE = "recordingLocalPause";
    private static final String KEY_RECORDING_PAUSE_REMOTE_END = "recordingPauseEndDateMs";
    private static final String KEY_RECORDING_USED_BUDGET = "recordingUsedBudgetMs";
    private static final String KEY_REMOTE_ACTIVATION = "remoteActivation";
    private static final String KEY_UPLOAD_ABORT = "uploadAborted";


    /**
     * Backing store for every key; it is opened with MODE_PRIVATE so only this app can read the
     * file.
     */
    private final SharedPreferences mSharedPreferences;

    public KitPreferences(Context context) {
        mSharedPreferences = context.getSharedPreferences(LOCAL_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Appends the given devices' addresses to the stored ones. Because the result is saved as a
     * set, adding an address that is already present leaves one copy, and the order is not kept.
     */
    public void addDevices(CensioBluetoothDevice... deviceList) {
        List<String> addresses = new ArrayList<>(this.getDeviceAddresses());

        for (int i = 0; i < deviceList.length; i++) {
            addresses.add(deviceList[i].getAddress());
        }

        setDeviceAddresses(addresses);
    }

    public void clear() {
        mSharedPreferences.edit().clear().apply();
    }

    /**
     * Returns a fresh list copied from the stored set, or an empty list when nothing is saved, so
     * callers can change it without touching the set that SharedPreferences hands back.
     */
    public List<String> getDeviceAddresses() {
        return new ArrayList<>(mSharedPreferences.getStringSet(KEY_BT_ADDRESSES, new HashSet<String>()));
    }

    /**
     * The value is stored as an int and widened to long here; 0 means nothing was saved.
     */
    public long getDriverIdPriorState(){
        return mSharedPreferences.getInt(KEY_DRIVER_ID_PRIOR, 0);
    }

    public boolean getLocalActivation() {
        return mSharedPreferences.getBoolean(KEY_LOCAL_ACTIVATION, false);
    }

    public boolean getLocalPause() {
        return mSharedPreferences.getBoolean(KEY_RECORDING_PAUSE_LOCAL_PAUSE, false);
    }
    public long getNextRecordingCycleTimestamp() {
        return mSharedPreferences.getLong(KEY_RECORDING_NEXT_CYCLE, 0);
    }

    public long getRecordingPauseEndDateMs() {
        return mSharedPreferences.getLong(KEY_RECORDING_PAUSE_REMOTE_END, 0);
    }

    public long getRecordingUsedBudgetMs() {
        return mSharedPreferences.getLong(KEY_RECORDING_USED_BUDGET, 0);
    }

    /**
     * Unlike the other flags, remote activation defaults to true when no value has been written.
     */
    public boolean getRemoteActivation() {
        return mSharedPreferences.getBoolean(KEY_REMOTE_ACTIVATION, true);
    }

    /**
     * A null argument clears the whole address list. Otherwise each given address is removed if
     * present, and unknown addresses are ignored.
     */
    public void removeDevices(String... addressList) {
        if (addressList != null) {
            List<String> addresses = new ArrayList<>(this.getDeviceAddresses());

            for (int i = 0; i < addressList.length; i++) {
                addresses.remove(addressList[i]);
            }

            setDeviceAddresses(addresses);
        } else {
            setDeviceAddresses(new ArrayList<String>());
        }
    }

    public void setDriverIdPriorState(int state){
        mSharedPreferences.edit().putInt(KEY_DRIVER_ID_PRIOR, state).apply();
    }

    public void setLocalActivation(boolean localActivation) {
        mSharedPreferences.edit().putBoolean(KEY_LOCAL_ACTIVATION, localActivation).apply();
    }

    public void setLocalPause(boolean localPause) {
        mSharedPreferences.edit().putBoolean(KEY_RECORDING_PAUSE_LOCAL_PAUSE, localPause).apply();
    }

    public void setNextRecordingCycleTimestamp(long timestampMs) {
        mSharedPreferences.edit().putLong(KEY_RECORDING_NEXT_CYCLE, timestampMs).apply();
    }

    public void setRecordingPauseEndDateMs(long recordingPauseEndDateMs) {
        mSharedPreferences.edit().putLong(KEY_RECORDING_PAUSE_REMOTE_END, recordingPauseEndDateMs).apply();
    }

    public void setRecordingUsedBudgetMs(long usedBudgetMs) {
        mSharedPreferences.edit().putLong(KEY_RECORDING_USED_BUDGET, usedBudgetMs).apply();
    }

    public void setRemoteActivation(boolean remoteActivation) {
        mSharedPreferences.edit().putBoolean(KEY_REMOTE_ACTIVATION, remoteActivation).apply();
    }

    public void setUploadAborted(boolean uploadAborted){
        mSharedPreferences.edit().putBoolean(KEY_UPLOAD_ABORT, uploadAborted).apply();
    }

    /**
     * Writes a new HashSet built from the list, which replaces the stored set and drops duplicate
     * entries.
     */
    private void setDeviceAddresses(List<String> addresses) {
        mSharedPreferences.edit().putStringSet(KEY_BT_ADDRESSES, new HashSet<>(addresses)).apply();
    }
}
