package io.cens.android.sdk.recording;

import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import io.cens.android.sdk.core.IKit;
import io.cens.android.sdk.core.ResponseListener;
import io.cens.android.sdk.core.annotations.Beta;
import io.cens.android.sdk.core.annotations.Experimental;
import io.cens.android.sdk.recording.bluetooth.CensioBluetoothDevice;
import io.cens.android.sdk.recording.models.RecordingPauseSchedule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

/**
 * The key interface into the Recording Kit.
 */
public interface IRecordingKit extends IKit {
    /**
     * Interface fields are static and final, so each Intent here is one shared, mutable instance.
     * Copy it before adding flags or extras, or every caller sees the change.
     */
    Intent APP_USAGE_SETTING_INTENT = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
    /**
     * Sensor type names as plain strings; compare them with equals.
     */
    final String ACCELEROMETER_SENSOR_TYPE = "accelerometer";
    final String GYROSCOPE_SENSOR_TYPE = "gyroscope";
    final String MAGNETOMETER_SENSOR_TYPE = "magnetometer";
    Intent BLUETOOTH_SETTING_INTENT = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
    Intent LOCATION_SETTING_INTENT = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    /**
     * Chosen once, when the interface is initialized. API 18 and up open the prompt to keep Wi-Fi
     * scanning available; older versions open Wi-Fi settings. The WifiManager constant is a
     * compile-time String, inlined into this class, so older devices never resolve it at runtime.
     */
    Intent WIFI_SETTING_INTENT = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ?
            new Intent(WifiManager.ACTION_REQUEST_SCAN_ALWAYS_AVAILABLE) :
            new Intent(Settings.ACTION_WIFI_SETTINGS));

    /**
     * TEST ONLY.
     */
    @Experimental
    void desktopTest();

    /**
     * Counterpart of removeEventListener(RecordingEventListener).
     */
    void addEventListener(RecordingEventListener listener);

    /**
     * ALPHA ONLY.
     * <p>
     * Adds a location listener to the kit.
     *
     * @param listener The listener to use.
     */
    @Experimental
    void addLocationListener(RecordingLocationListener listener);

    /**
     * ALPHA ONLY.
     * <p>
     * Adds a crash listener to the kit.
     *
     * @param listener The listener to use.
     */
    @Experimental
    void addCrashListener(RecordingCrashListener listener);

    /**
     * Adds the given low power mode listener.
     *
     * @param listener The {@link RecordingLowPowerModeListener} to add.
     */
    void addLowPowerModeListener(RecordingLowPowerModeListener listener);

    /**
     * EXPERIMENTAL ONLY.
     * <p>
     * Adds the given trip detection listener.
     *
     * @param listener The {@link RecordingTripDetectionListener} to add.
     */
    @Experimental
    void addTripDetectionListener(RecordingTripDetectionListener listener);

    /**
     * Counterpart of removeSettingListener(RecordingSettingListener).
     */
    void addSettingListener(RecordingSettingListener listener);

    /**
     * Adds the given BLE device to be recognized.
     *
     * @param devices The devices to add.
     */
    void addDevices(CensioBluetoothDevice... devices);

    /**
     * Cancels the active schedule pause, if any.
     *
     * @return An {@link Observable} that emits the server response.
     * @see {@link RecordingPauseSchedule}.
     */
    @Beta
    Observable<JSONObject> cancelPauseSchedule();

    /**
     * Cancels the active schedule pause, if any.
     *
     * @param responseListener Callback.
     * @see {@link RecordingPauseSchedule}.
     */
    @Beta
    void cancelPauseSchedule(ResponseListener<JSONObject> responseListener);

    /**
     * Retrieves any active schedule pause.
     *
     * @return An {@link Observable} that emits the active pause schedule.
     * @see {@link RecordingPauseSchedule}.
     */
    @Beta
    Observable<RecordingPauseSchedule> fetchPauseSchedule();

    /**
     * Retrieves any active schedule pause.
     *
     * @param responseListener Callback.
     * @see {@link RecordingPauseSchedule}.
     */
    @Beta
    void fetchPauseSchedule(ResponseListener<RecordingPauseSchedule> responseListener);

    /**
     * Retrieves any server-side populated recording intent.
     *
     * @return An {@link Observable} from which to retrieve the intent as a nullable {@link Boolean}.
     * @see #fetchRecordingIntended(ResponseListener)
     */
    @Beta
    Observable<Boolean> fetchRecordingIntended();

    /**
     * Retrieves any server-side populated recording intent.
     *
     * @param responseListener Callback for {@link #fetchRecordingIntended()}.
     */
    @Beta
    void fetchRecordingIntended(ResponseListener<Boolean> responseListener);

    @NonNull
    HashMap<String, Boolean> getAvailableSensors();

    /**
     * Provides the bluetooth devices that were registered.
     *
     * @return The bluetooth device addresses.
     * @see #addDevices(CensioBluetoothDevice...)
     */
    List<String> getBluetoothDeviceAddresses();

    /**
     * Returns the remaining duration of the current pause.
     *
     * @return The remaining pause duration, in milliseconds.
     */
    long getPauseRemainingDurationMs();

    /**
     * Retrieves the settings that will be utilized while this kit is active.
     *
     * @return The key is the specific setting and the value is whether its enabled or not.
     */
    Map<Integer, Boolean> getSettings();

    /**
     * Returns whether this device is supported
     *
     * @return True if device is supported for use of the SDK, false otherwise
     */
    boolean isDeviceSupported();

    /**
     * Determines if the device's power save mode is enabled.
     *
     * @return Whether power save mode is enabled or not.
     * @see {@link RecordingLowPowerModeListener}
     */
    boolean isLowPowerModeEnabled();

    /**
     * Retrieves whether the device was explicitly told to record.
     *
     * @return Whether or not device should be recording.
     */
    @Beta
    boolean isRecordingIntended();

    /**
     * Whether a recording pause is in effect.
     *
     * @return True when recording is paused.
     * @see #resumeRecording() to end pause invocation if any.
     */
    boolean isRecordingPaused();

    /**
     * Pauses recording.
     */
    void pauseRecording();

    /**
     * Pauses recording for a specific duration.
     *
     * @param delayMs The time, in MS, to pause.
     */
    void pauseRecording(long delayMs);

    /**
     * Pauses the recording environment according to the provided {@link RecordingPauseSchedule}.
     *
     * @param recordingPauseSchedule The instructions on how to pause.
     * @return An {@link Observable} from which to retrieve the resulting {@link RecordingPauseSchedule}.
     * @see #pauseRecording(RecordingPauseSchedule, ResponseListener)
     */
    @Beta
    Observable<RecordingPauseSchedule> pauseRecording(@NonNull RecordingPauseSchedule recordingPauseSchedule);

    /**
     * Pauses the recording environment according to the provided {@link RecordingPauseSchedule}.
     *
     * @param recordingPauseSchedule The instructions on how to pause.
     * @param responseListener The {@link RecordingPauseSchedule} response handler.
     * @see #pauseRecording(RecordingPauseSchedule)
     */
    @Beta
    void pauseRecording(@NonNull RecordingPauseSchedule recordingPauseSchedule, ResponseListener<RecordingPauseSchedule> responseListener);

    /**
     * Counterpart of addEventListener(RecordingEventListener).
     */
    void removeEventListener(RecordingEventListener listener);

    /**
     * ALPHA ONLY.
     * <p>
     * Removes the location listener.
     *
     * @param listener The listener to remove.
     */
    @Experimental
    void removeLocationListener(RecordingLocationListener listener);

    /**
     * ALPHA ONLY.
     * <p>
     * Removes the crash listener.
     *
     * @param listener The listener to remove.
     */
    @Experimental
    void removeCrashListener(RecordingCrashListener listener);

    /**
     * Removes the low power mode listener.
     *
     * @param listener The listener to remove.
     */
    void removeLowPowerModeListener(RecordingLowPowerModeListener listener);

    /**
     * EXPERIMENTAL ONLY.
     * <p>
     * Removes the trip detection listener.
     *
     * @param listener The listener to remove.
     */
    @Experimental
    void removeTripDetectionListener(RecordingTripDetectionListener listener);

    /**
     * Removes the setting listener.
     *
     * @param listener The listener to remove.
     */
    void removeSettingListener(RecordingSettingListener listener);

    /**
     * Removes the provided BLE device(s).
     *
     * @param deviceAddresses The device address(es).
     */
    void removeDevices(String... deviceAddresses);

    /**
     * Resume recording explicitly.
     */
    void resumeRecording();

    /**
     * Sends the driver's percentage prior to mark them as good or bad.
     *
     * @param percentage     The percentage to apply to the driver's entire profile.
     * @return An {@link Observable} of the server-generated response.
     * @see #sendDriverPercentagePrior(int, int)
     * @see #sendDriverPercentagePrior(int, ResponseListener)
     * @deprecated Use {@link #sendDriverPercentagePrior(int, int)} instead.
     */
    @Deprecated
    Observable<JSONObject> sendDriverPercentagePrior(final int percentage);

    /**
     * Sends the latest driver's percentage prior to mark them as good or bad.
     *
     * @param percentage     The percentage that will be associated to the driver.
     * @param trailingNumDays The latest rolling/trailing data requested as prior.
     * @return An {@link Observable} of the server-generated response.
     * @see #sendDriverPercentagePrior(int, int, ResponseListener)
     */
    Observable<JSONObject> sendDriverPercentagePrior(final int percentage, final int trailingNumDays);

    /**
     * Sends the driver's percentage prior to mark them as good or bad.
     *
     * @param percentage     The percentage to apply to the driver's entire profile.
     * @param responseListener The response listener.
     * @deprecated Use {@link #sendDriverPercentagePrior(int, int, ResponseListener)} instead.
     */
    @Deprecated
    void sendDriverPercentagePrior(final int percentage, final ResponseListener<JSONObject> responseListener);

    /**
     * Sends the latest driver's percentage prior to mark them as good or bad.
     *
     * @param percentage     The percentage that will be associated to the driver.
     * @param trailingNumDays The latest rolling/trailing data requested as prior.
     * @param responseListener The response listener.
     * @see #sendDriverPercentagePrior(int, int)
     */
    void sendDriverPercentagePrior(final int percentage, int trailingNumDays, final ResponseListener<JSONObject> responseListener);

    /**
     * Send custom event associate with given name and data.
     *
     * @param name Event name.
     * @param data Event data.
     */
    @Experimental
    void sendEvent(String name, Map<String, Object> data);

    /**
     * Starts testing.
     */
    @Experimental
    void startTesting();

    /**
     * Stops testing.
     */
    @Experimental
    void stopTesting();

    /**
     * Toggles the given setting.
     *
     * @param settingKey The setting to toggle.
     * @param value      The param included with the setting.
     */
    void toggle(Integer settingKey, Object value);

    /**
     * Sets this device as the active device.
     */
    @Beta
    void setActiveDevice();
}
