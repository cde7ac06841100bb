package io.cens.android.sdk.recording.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.os.PowerManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

import com.google.android.gms.gcm.GcmNetworkManager;

import io.cens.android.romero.RomeroHandler;
import io.cens.android.sdk.core.internal.CoreManager;
import io.cens.android.sdk.core.internal.utils.MessagingUtils;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.IRecordingCollector;
import io.cens.android.sdk.recording.RecordingConfig;
import io.cens.android.sdk.recording.RecordingEventBusIndex;
import io.cens.android.sdk.recording.RecordingSettings;
import io.cens.android.sdk.recording.internal.config.TrackingFeatures;
import io.cens.android.sdk.recording.internal.events.PermissionChangeEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A centralized manager for the Recording kit to manage individual device sensors.
 */
public final class KitManager {

    /**
     * Created lazily by the synchronized getInstance, once per process.
     */
    private static KitManager s_mInstance;
    /**
     * Guards the check-then-post on sticky events, so two callers cannot both build and post a
     * snapshot.
     */
    private final Object mSyncObj = new Object();
    private final EventBus mEventBus;
    private final KitPreferences mKitPreferences;
    private final TrackingFeatures mTrackingFeatures;
    private final LocationManager mLocationManager;
    private final PowerManager mPowerManager;
    private final WifiManager mWifiManager;
    private final ConnectivityManager mConnectivityManager;
    private final SensorManager mSensorManager;
    private final NotificationManager mNotificationManager;
    private final WindowManager mWindowManager;
    private final TelephonyManager mTelephonyManager;
    private final GcmNetworkManager mGcmNetworkManager;

    private final RomeroHandler mRomeroMainHandler;
    private final RomeroHandler mRomeroTrackingHandler;
    private final Scheduler mTrackingScheduler;
    /**
     * Written and read from different threads without locking. volatile makes a replaced reference
     * visible at once.
     */
    private volatile IRecordingCollector mCollector;
    /**
     * Starts as the builder's default config, so getConfig returns that default until loadConfig
     * replaces it.
     */
    private volatile RecordingConfig mConfig = new RecordingConfig.Builder().build();

    private KitManager() {
        // Subscribers get only the exact event class posted. Subscriber exceptions are not
        // rethrown to the poster.
        mEventBus = EventBus.builder()
                .eventInheritance(false)
                .logNoSubscriberMessages(false)
                .throwSubscriberException(false)
                .addIndex(new RecordingEventBusIndex())
                .build();
        mKitPreferences = new KitPreferences(CoreManager.getInstance().getContext());

        mTrackingFeatures = new TrackingFeatures();
        mLocationManager = (LocationManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        mPowerManager = (PowerManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.POWER_SERVICE);
        // Taken from the application context, so the manager does not hold a shorter-lived
        // context.
        mWifiManager = (WifiManager) CoreManager.getInstance().getContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        mConnectivityManager = (ConnectivityManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        mSensorManager = (SensorManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        mNotificationManager = (NotificationManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mWindowManager = (WindowManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        mTelephonyManager = (TelephonyManager) CoreManager.getInstance().getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        mGcmNetworkManager = GcmNetworkManager.getInstance(CoreManager.getInstance().getContext());
        // Bound to the looper of the thread that first calls getInstance. That thread needs a
        // looper, or Looper.myLooper() returns null.
        mRomeroMainHandler = new RomeroHandler(CoreManager.getInstance().getContext(),
                Looper.myLooper());
        // Runs on its own thread. The exact threshold is 30 * 1000L = 30,000 ms.
        mRomeroTrackingHandler = new RomeroHandler(CoreManager.getInstance().getContext(),
                MessagingUtils.createHandler("kit-recording-tracking").getLooper()).setExactThresholdMillis(30 * 1000L);
        // Shares the tracking handler's looper, so Rx work and handler messages run serially on
        // one thread.
        mTrackingScheduler = AndroidSchedulers.from(mRomeroTrackingHandler.getBackingHandler().getLooper());

        // Posts the first sticky settings event, so getSettings() finds a cached state right away.
        refreshSettings();
    }

    /**
     * Gets an instance of the {@link KitManager} class.
     */
    public static synchronized KitManager getInstance() {
        if (s_mInstance == null) {
            s_mInstance = new KitManager();
        }

        return s_mInstance;
    }

    private PermissionChangeEvent getPermissionChangeEvent() {
        return new PermissionChangeEvent(getPermissionsSnapshot());
    }

    private SettingChangeEvent getSettingChangeEvent() {
        return new SettingChangeEvent(getSettingsSnapshot());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static boolean isUsageStatsEnabled() {
        // Before Lollipop there is no app-op check, so usage stats count as enabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }

        AppOpsManager usageStatsManager = (AppOpsManager) CoreManager.getInstance().getContext().
                getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT reads as disabled.
        int mode = usageStatsManager.checkOpNoThrow("android:get_usage_stats",
                Process.myUid(), CoreManager.getInstance().getContext().getPackageName());

        return mode == AppOpsManager.MODE_ALLOWED;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static boolean isWifiScanningEnabled(KitManager instance) {
        // Without ACCESS_WIFI_STATE the Wi-Fi state cannot be read, so the setting is reported as
        // enabled.
        if (!PackageUtils.isPermissionGranted(CoreManager.getInstance().getContext(),
                "android.permission.ACCESS_WIFI_STATE")) {
            return true;
        }

        // isScanAlwaysAvailable needs API 18. Older platforms and unit tests use only
        // isWifiEnabled.
        if (PackageUtils.isUnitTest() || (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)) {
            return instance.getWifiManager().isWifiEnabled();
        }

        return instance.getWifiManager().isScanAlwaysAvailable() || instance.getWifiManager().isWifiEnabled();
    }

    /**
     * Gets the {@link IRecordingCollector} of the current service.
     */
    public IRecordingCollector getCollector() {
        return mCollector;
    }

    /**
     * Gets the {@link RecordingConfig} of the current service.
     */
    public RecordingConfig getConfig() {
        return mConfig;
    }

    /**
     * Gets the {@link EventBus} for sharing messages within the current process.
     */
    public EventBus getEventBus() {
        return mEventBus;
    }

    public GcmNetworkManager getGcmNetworkManager() {
        return mGcmNetworkManager;
    }

    public Scheduler getIOScheduler() {
        // In unit tests work runs synchronously on the calling thread.
        return PackageUtils.isUnitTest() ? Schedulers.immediate() : Schedulers.io();
    }

    /**
     * Gets a {@link KitPreferences} instance for reading/writing changes to the kit preferences
     * on the device.
     */
    public KitPreferences getKitPreferences() {
        return mKitPreferences;
    }

    /**
     * Gets the {@link LocationManager} instance of the current service.
     */
    public LocationManager getLocationManager() {
        return mLocationManager;
    }

    /**
     * Gets the main {@link RomeroHandler} instance.
     */
    public RomeroHandler getMainHandler() {
        return mRomeroMainHandler;
    }

    public Scheduler getMainScheduler() {
        // In unit tests work runs synchronously on the calling thread.
        return PackageUtils.isUnitTest() ? Schedulers.immediate() : AndroidSchedulers.mainThread();
    }

    /**
     * Gets the {@link NotificationManager} instance of the current service.
     */
    public NotificationManager getNotificationManager() {
        return mNotificationManager;
    }

    /**
     * Gets the latest state of the permissions maintained by this instance.
     */
    public Map<String, Integer> getPermissions() {
        return this.getPermissions(false);
    }

    /**
     * Gets the latest state of the permissions maintained by this instance with the option of
     * forcefully refreshing the state.
     *
     * @param forceRefresh {@code true} to force a refresh.
     */
    public Map<String, Integer> getPermissions(boolean forceRefresh) {
        synchronized (mSyncObj) {
            if (forceRefresh) {
                // Dropping the cached sticky event forces a fresh snapshot below.
                mEventBus.removeStickyEvent(PermissionChangeEvent.class);
            }

            PermissionChangeEvent state = mEventBus.getStickyEvent(PermissionChangeEvent.class);
            if (state == null) {
                state = this.getPermissionChangeEvent();
                // Posting sticky both caches the snapshot for later calls and notifies
                // subscribers.
                mEventBus.postSticky(state);
            }

            return state.permissions;
        }
    }

    /**
     * Gets a snapshot of the current permissions relevant for the modules.
     */
    public Map<String, Integer> getPermissionsSnapshot() {
        // LinkedHashMap keeps insertion order. The 0 values are placeholders that the loop
        // replaces.
        Map<String, Integer> allPermissions = new LinkedHashMap<>();
        allPermissions.put(Manifest.permission.ACCESS_FINE_LOCATION, 0);
        allPermissions.put(Manifest.permission.READ_PHONE_STATE, 0);
        if (mTrackingFeatures.isSmsDetectionEnabled()) {
            allPermissions.put(Manifest.permission.READ_SMS, 0);
        }

        for (String permission : allPermissions.keySet()) {
            // Replacing the value of an existing key is not a structural change, so iterating
            // keySet here does not throw ConcurrentModificationException.
            allPermissions.put(permission, PackageUtils.checkPermission(CoreManager.getInstance().getContext(), permission));
        }

        return allPermissions;
    }

    /**
     * Gets the {@link PowerManager} instance of the current service.
     */
    public PowerManager getPowerManager() {
        return mPowerManager;
    }

    /**
     * Gets the {@link SensorManager} instance of the current service.
     */
    public SensorManager getSensorManager() {
        return mSensorManager;
    }

    /**
     * Gets the latest state of the settings maintained by this instance.
     */
    public Map<Integer, TrackingSetting> getSettings() {
        return this.getSettings(false);
    }

    /**
     * Gets the latest state of the settings maintained by this instance with the option of
     * forcefully refreshing the state.
     *
     * @param forceRefresh {@code true} to force a refresh.
     */
    public Map<Integer, TrackingSetting> getSettings(boolean forceRefresh) {
        synchronized (mSyncObj) {
            if (forceRefresh) {
                mEventBus.removeStickyEvent(SettingChangeEvent.class);
            }

            SettingChangeEvent state = mEventBus.getStickyEvent(SettingChangeEvent.class);
            if (state == null) {
                state = this.getSettingChangeEvent();
                mEventBus.postSticky(state);
            }

            return state.settings;
        }
    }

    /**
     * Gets a snapshot of the current settings relevant for the modules.
     */
    public Map<Integer, TrackingSetting> getSettingsSnapshot() {
        // In unit tests both location providers count as enabled.
        boolean isGpsEnabled = PackageUtils.isUnitTest() || mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = PackageUtils.isUnitTest() || mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        boolean isWifiScanningEnabled = isWifiScanningEnabled(this);
        // getDefaultAdapter returns null on devices without Bluetooth, which counts as disabled.
        boolean isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter() != null
                && BluetoothAdapter.getDefaultAdapter().isEnabled();

        Map<Integer, TrackingSetting> settings = new LinkedHashMap<>();

        if (mTrackingFeatures.isAppUsageEnabled()) {
            boolean isUsageStatsEnabled = KitManager.isUsageStatsEnabled();
            // Both TrackingSetting flags are the same app-op result.
            settings.put(RecordingSettings.USAGE_STATS, new TrackingSetting(isUsageStatsEnabled, isUsageStatsEnabled));
        }

        settings.put(RecordingSettings.BLUETOOTH, new TrackingSetting(isBluetoothEnabled, isBluetoothEnabled));
        // The second flag also requires the network location provider.
        settings.put(RecordingSettings.WIFI, new TrackingSetting(isWifiScanningEnabled, isNetworkEnabled && isWifiScanningEnabled));
        // The first flag needs both GPS and network providers; the second needs only GPS.
        settings.put(RecordingSettings.HIGH_ACCURACY_LOCATION, new TrackingSetting(isGpsEnabled && isNetworkEnabled, isGpsEnabled));

        return settings;
    }

    /**
     * Gets the {@link TelephonyManager} instance of the current service.
     */
    public TelephonyManager getTelephonyManager() {
        return mTelephonyManager;
    }

    /**
     * Gets the {@link TrackingFeatures} supported on this platform.
     */
    public TrackingFeatures getTrackingFeatures() {
        return mTrackingFeatures;
    }

    /**
     * Gets the tracking {@link RomeroHandler} instance.
     */
    public RomeroHandler getTrackingHandler() {
        return mRomeroTrackingHandler;
    }

    /**
     * Gets the {@link WifiManager} instance of the current service.
     */
    public WifiManager getWifiManager() {
        return mWifiManager;
    }

    /**
     * Gets the {@link WindowManager} instance of the current service.
     */
    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    /**
     * Returns {@code true} if the device has Wi-Fi connectivity.
     */
    public boolean isWifiConnected() {
        // Returns null when there is no active network, which counts as not connected.
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();
        // A connection still being set up counts as connected.
        return ((networkInfo != null) && (networkInfo.isConnectedOrConnecting())
                && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI));
    }

    /**
     * Loads a configuration into the manager for reference by all modules.
     */
    public void loadConfig(final RecordingConfig config) {
        // Replaces the reference without a null check; later getConfig calls see the new value.
        mConfig = config;
    }

    /**
     * Force refreshes the settings stored by this manager.
     */
    public void refreshSettings() {
        synchronized (mSyncObj) {
            SettingChangeEvent oldEvent = mEventBus.getStickyEvent(SettingChangeEvent.class);
            SettingChangeEvent newEvent = this.getSettingChangeEvent();

            // Posts only when the settings map differs by Map.equals, so subscribers are not told
            // about an unchanged state.
            if (oldEvent == null || !oldEvent.settings.equals(newEvent.settings)) {
                mEventBus.postSticky(newEvent);
            }
        }
    }

    public void setCollector(IRecordingCollector collector) {
        mCollector = collector;
    }
}
