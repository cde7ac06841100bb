/*
 * Exposes the recording SDK's public API as a client of the KitManager event bus. Calls from the
 * host app become events posted on that bus, tasks posted to the tracking handler, or Rx network
 * requests, and bus events coming back are fanned out to the registered listener lists on the main
 * thread. onActivated must run first: it checks that the collector matches the deployment mode,
 * registers this object on the bus, hands over config and collector, starts the recording service
 * by broadcast and schedules an hourly upload task. onTerminated undoes this and clears cached
 * state. Each listener-callback variant wraps its Observable twin, running the request on the io
 * scheduler and reporting on the main thread.
 */
package io.cens.android.sdk.recording;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.google.android.gms.gcm.PeriodicTask;

import io.cens.android.sdk.core.PermissionListener;
import io.cens.android.sdk.core.ResponseListener;
import io.cens.android.sdk.core.annotations.OnPrem;
import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.models.SurveyResult;
import io.cens.android.sdk.core.internal.network.requests.Request;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.bluetooth.CensioBluetoothDevice;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.Requests;
import io.cens.android.sdk.recording.internal.events.AppEvent;
import io.cens.android.sdk.recording.internal.events.ClearDataEvent;
import io.cens.android.sdk.recording.internal.events.FeatureToggleEvent;
import io.cens.android.sdk.recording.internal.events.ForceActivateEvent;
import io.cens.android.sdk.recording.internal.events.ForceSyncEvent;
import io.cens.android.sdk.recording.internal.events.LoggedOutEvent;
import io.cens.android.sdk.recording.internal.events.NewCrashEvent;
import io.cens.android.sdk.recording.internal.events.NewLowPowerModeEvent;
import io.cens.android.sdk.recording.internal.events.NewRecordingLifecycleEvent;
import io.cens.android.sdk.recording.internal.events.NewStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.PermissionChangeEvent;
import io.cens.android.sdk.recording.internal.events.PushEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.events.SignificantEvent;
import io.cens.android.sdk.recording.internal.events.TripEndEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPauseContext;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.testing.DriveTestRunnable;
import io.cens.android.sdk.recording.internal.testing.IdleTestRunnable;
import io.cens.android.sdk.recording.internal.testing.PeriodicUploadRunnable;
import io.cens.android.sdk.recording.internal.tracking.TrackingStateEnum;
import io.cens.android.sdk.recording.internal.upload.HttpUploadCollector;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.DeviceUtils;
import io.cens.android.sdk.recording.manifest.services.UploadService;
import io.cens.android.sdk.recording.models.CensioLocation;
import io.cens.android.sdk.recording.models.RecordingPauseSchedule;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The primary API for interacting with the Censio Recording Kit.
 */
public class RecordingKit implements IRecordingKit {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String TAG = "RecordingKit";

    /**
     * Configuration taken from the builder; it is handed to KitManager only when onActivated runs,
     * not at construction.
     */
    private final RecordingConfig mConfig;
    /**
     * Collector from the builder; its type decides which deployment mode assertCollector demands
     * at activation, and it is installed in KitManager during onActivated.
     */
    private final IRecordingCollector mCollector;

    /**
     * The three test runnables are created once and kept as fields so the tracking handler's
     * removeCallbacks can match the same instances that were posted earlier.
     */
    private final Runnable mDriveTestRunnable;
    private final Runnable mIdleTestRunnable;
    private final Runnable mPeriodicUploadRunnable;

    /**
     * Cached from NewLowPowerModeEvent and NewTrackingContextEvent on the main thread; volatile so
     * a read from another thread sees the latest write.
     */
    private volatile boolean mLowPowerMode;
    /**
     * True only while the latest tracking context reports PAUSED; set by the
     * NewTrackingContextEvent handler and reset to false by onActivated.
     */
    private volatile boolean mPaused;
    /**
     * Listener lists are plain ArrayLists without duplicate checks: a listener added twice is
     * notified twice, and each remove call drops only its first occurrence.
     */
    private final List<RecordingEventListener> mRecordingEventListeners = new ArrayList<>();
    private final List<RecordingSettingListener> mRecordingSettingListeners = new ArrayList<>();
    private final List<PermissionListener> mPermissionListeners = new ArrayList<>();
    private final List<RecordingTripDetectionListener> mRecordingTripDetectionListeners = new ArrayList<>();
    private final List<RecordingLocationListener> mRecordingLocationListeners = new ArrayList<>();
    private final List<RecordingLowPowerModeListener> mRecordingLowPowerModeListeners = new ArrayList<>();
    private final List<RecordingCrashListener> mRecordingCrashListeners = new ArrayList<>();

    /**
     * Last display flag seen per setting key, used by the SettingChangeEvent handler to report
     * only changed keys; cleared in onTerminated so the next activation reports every key again.
     */
    private final Map<Integer, Boolean> mCurrentSettings = new LinkedHashMap<>();
    /**
     * Last grant value seen per permission name, compared against PermissionChangeEvent contents
     * so only changes reach listeners; cleared in onTerminated.
     */
    private final Map<String, Integer> mCurrentPermissions = new LinkedHashMap<>();

    /**
     * Constructs a default instance of the kit.
     */
    public RecordingKit() {
        // Uses a fresh Builder, so the kit gets the default configuration and an
        // HttpUploadCollector.
        this(new Builder());
    }

    /**
     * Reads config and collector from the builder once; later calls on the same builder do not
     * affect this kit.
     */
    private RecordingKit(@NonNull final Builder builder) {
        mConfig = builder.config;
        mCollector = builder.collector;

        mDriveTestRunnable = new DriveTestRunnable();
        mIdleTestRunnable = new IdleTestRunnable();
        mPeriodicUploadRunnable = new PeriodicUploadRunnable();
    }

    /**
     * Ties collector type to deployment mode: the built-in HttpUploadCollector requires SaaS mode
     * and any other collector requires on-prem mode, checked through ConfigUtils when the kit is
     * activated.
     */
    private static void assertCollector(final IRecordingCollector collector) {
        if (collector instanceof HttpUploadCollector) {
            ConfigUtils.assertSaaSMode();
        } else {
            ConfigUtils.assertOnPremMode();
        }
    }

    /**
     * Posts the lifecycle event from the tracking handler's thread rather than the caller's;
     * durationMs is forwarded unchanged, either -1 from the no-argument overload or a value of at
     * least 1 from the timed one.
     */
    private void pauseRecordingInternal(final long durationMs) {
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // Sticky, so a subscriber that registers after the post still receives this latest
                // lifecycle event; a later resumeRecording replaces it, because EventBus keeps one
                // sticky event per class.
                KitManager.getInstance().getEventBus()
                        .postSticky(new NewRecordingLifecycleEvent(0, durationMs));
            }

        };

        KitManager.getInstance().getTrackingHandler().post(task);
    }

    /**
     * Copies only each setting's display flag into the cache; keys absent from the given map keep
     * their earlier cached value.
     */
    private void putSettings(final Map<Integer, TrackingSetting> settings) {
        for (final Map.Entry<Integer, TrackingSetting> setting : settings.entrySet()) {
            mCurrentSettings.put(setting.getKey(), setting.getValue().display);
        }
    }

    @Override
    public void addCrashListener(final RecordingCrashListener listener) {
        Logger.t(TAG, "addCrashListener()");
        // The argument is validated before it is stored; the same null check guards each add and
        // remove listener method in this class.
        Check.notNull(listener, "listener");
        // Crash listeners are called on the main thread from the NewCrashEvent handler with the
        // event's location and magnitude.
        mRecordingCrashListeners.add(listener);
    }

    @Override
    public void addDevices(final CensioBluetoothDevice... devices) {
        Logger.t(TAG, "addDevices()");
        Check.notNull(devices, "devices");
        // Devices are stored through the kit preferences rather than held in this object, and
        // getBluetoothDeviceAddresses reads addresses back from there.
        KitManager.getInstance().getKitPreferences().addDevices(devices);
    }

    @Override
    public void addEventListener(final RecordingEventListener listener) {
        Logger.t(TAG, "addEventListener()");
        Check.notNull(listener, "listener");
        // Called from the SignificantEvent handler; adding is allowed at any time, but events
        // reach listeners only while this object is registered on the bus.
        mRecordingEventListeners.add(listener);
    }

    @Override
    public void addLocationListener(final RecordingLocationListener listener) {
        Logger.t(TAG, "addLocationListener()");
        Check.notNull(listener, "listener");
        // Fed only from GPS tracking points, as filtered by the NewTrackingPointEvent handler.
        mRecordingLocationListeners.add(listener);
    }

    @Override
    public void addLowPowerModeListener(final RecordingLowPowerModeListener listener) {
        Logger.t(TAG, "addLowPowerModeListener()");
        Check.notNull(listener, "listener");
        // Notified on every NewLowPowerModeEvent, including one that repeats the current state.
        mRecordingLowPowerModeListeners.add(listener);
    }

    @Override
    public void addPermissionListener(final PermissionListener listener) {
        Logger.t(TAG, "addPermissionListener()");
        Check.notNull(listener, "listener");
        // Receives only permissions whose value differs from the cached one, as filtered by the
        // PermissionChangeEvent handler.
        mPermissionListeners.add(listener);
    }

    @Override
    public void addSettingListener(final RecordingSettingListener listener) {
        Logger.t(TAG, "addSettingListener()");
        Check.notNull(listener, "listener");
        // Receives only settings whose display flag differs from the cached one, as filtered by
        // the SettingChangeEvent handler.
        mRecordingSettingListeners.add(listener);
    }

    @Override
    public void addTripDetectionListener(final RecordingTripDetectionListener listener) {
        Logger.t(TAG, "addTripDetectionListener()");
        Check.notNull(listener, "listener");
        // Receives onStarted and onEnded from the TripStartEvent and TripEndEvent handlers.
        mRecordingTripDetectionListeners.add(listener);
    }

    @Override
    public Observable<JSONObject> cancelPauseSchedule() {
        Logger.t(TAG, "cancelPauseSchedule()");
        // After the server accepts the cancellation a ForceSyncEvent is posted; the JSON response
        // is passed through to the subscriber unchanged.
        return Requests.getRecordingPauseCancelObservable()
                .doOnNext(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        KitManager.getInstance().getEventBus().post(new ForceSyncEvent());
                    }
                });
    }

    @Override
    public void cancelPauseSchedule(final ResponseListener<JSONObject> listener) {
        // Callback wrapper: the request runs on the io scheduler and the listener is called on the
        // main thread; a null listener is skipped on success, and any error goes with the listener
        // to Request.error.
        cancelPauseSchedule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccess(jsonObject);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Request.error(t, listener);
                    }
                });
    }

    @Override
    public void clearData() {
        Logger.t(TAG, "clearData()");
        // Only posts ClearDataEvent; the clearing itself is done by whichever subscribers handle
        // that event.
        KitManager.getInstance().getEventBus().post(new ClearDataEvent());
    }

    @Override
    public void desktopTest() {
        Logger.t(TAG, "desktopTest()");
        // Starts the drive test at once, then queues the periodic upload runnable delaySeconds *
        // 1000 milliseconds later, converting seconds to the handler's millisecond delay; a
        // delaySeconds of 30 gives 30000 ms.
        startTesting();
        KitManager.getInstance().getTrackingHandler().postDelayed(
                mPeriodicUploadRunnable, PeriodicUploadRunnable.delaySeconds * 1000);
    }

    @Override
    public Observable<RecordingPauseSchedule> fetchPauseSchedule() {
        Logger.t(TAG, "fetchPauseSchedule()");
        // Plain read of the server schedule; unlike the cancel and pause requests it posts no
        // ForceSyncEvent.
        return Requests.getRecordingPauseObservable();
    }

    @Override
    public void fetchPauseSchedule(final ResponseListener<RecordingPauseSchedule> listener) {
        // Same threading and error path as the cancelPauseSchedule callback wrapper.
        fetchPauseSchedule()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecordingPauseSchedule>() {
                    @Override
                    public void call(RecordingPauseSchedule recordingPauseSchedule) {
                        if (listener != null) {
                            listener.onSuccess(recordingPauseSchedule);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Request.error(t, listener);
                    }
                });
    }

    @Override
    public Observable<Boolean> fetchRecordingIntended() {
        Logger.t(TAG, "fetchRecordingIntended()");
        // doOnNext runs before map, so the remote activation flag is stored in kit preferences
        // before the subscriber receives the Boolean; isRecordingIntended later returns that
        // stored value without a network call.
        return Requests.getRecordingStatusObservable()
                .doOnNext(new Action1<TrackingPauseContext>() {
                    @Override
                    public void call(TrackingPauseContext pause) {
                        KitManager.getInstance().getKitPreferences().setRemoteActivation(pause.getUnattentedRecording());
                    }
                })
                .map(new Func1<TrackingPauseContext, Boolean>() {
                    @Override
                    public Boolean call(TrackingPauseContext pause) {
                        return pause.getUnattentedRecording();
                    }
                });
    }

    @Override
    public void fetchRecordingIntended(final ResponseListener<Boolean> listener) {
        // Same threading and error path as the other callback wrappers.
        fetchRecordingIntended()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enabled) {
                        if (listener != null) {
                            listener.onSuccess(enabled);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Request.error(t, listener);
                    }
                });
    }

    @Override
    public void forceSync() {
        Logger.t(TAG, "forceSync()");
        // Posts the same ForceSyncEvent that the pause and cancel requests post after a successful
        // response.
        KitManager.getInstance().getEventBus().post(new ForceSyncEvent());
    }

    @NonNull
    @Override
    public HashMap<String, Boolean> getAvailableSensors() {
        // Built fresh on each call; each key maps to whether the device reports a default sensor
        // of that type, so a phone with accelerometer and magnetometer but no gyroscope yields
        // accelerometer=true, gyroscope=false, magnetometer=true.
        final HashMap<String, Boolean> availability = new HashMap<>();

        final SensorManager sensorManager = (SensorManager) Registrar.getCoreManager().getContext().getSystemService(Context.SENSOR_SERVICE);
        availability.put("accelerometer", sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null);
        availability.put("gyroscope", sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
        availability.put("magnetometer", sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null);
        return availability;
    }

    @Override
    public List<String> getBluetoothDeviceAddresses() {
        Logger.t(TAG, "getBluetoothDeviceAddresses()");
        return KitManager.getInstance().getKitPreferences().getDeviceAddresses();
    }

    @Override
    public long getPauseRemainingDurationMs() {
        Logger.t(TAG, "getPauseRemainingDurationMs()");
        // A negative stored end date is reported as -1; otherwise the time left is returned,
        // clamped at zero. With an end of 10000 and a current time of 7500 it returns 2500; with a
        // current time of 12000 it returns 0 instead of -2000.
        final long endDateMs = KitManager.getInstance().getKitPreferences().getRecordingPauseEndDateMs();
        if (endDateMs >= 0) {
            final long remaining = endDateMs - System.currentTimeMillis();
            return remaining > 0 ? remaining : 0;
        } else {
            return -1;
        }
    }

    @Override
    public Map<String, Integer> getPermissions() {
        Logger.t(TAG, "getPermissions()");
        // Reads from KitManager, not from mCurrentPermissions, so the result does not depend on
        // which change events this object has received.
        return KitManager.getInstance().getPermissions(true);
    }

    @Override
    public Map<Integer, Boolean> getSettings() {
        Logger.t(TAG, "getSettings()");
        // Builds a new map on each call, keeping only each setting's display flag in the iteration
        // order of KitManager's map.
        final Map<Integer, TrackingSetting> trackingSettings = KitManager.getInstance().getSettings(true);
        final Map<Integer, Boolean> settings = new LinkedHashMap<>();
        for (final Map.Entry<Integer, TrackingSetting> setting : trackingSettings.entrySet()) {
            settings.put(setting.getKey(), setting.getValue().display);
        }
        return settings;
    }

    @Override
    public boolean isDeviceSupported() {
        Logger.t(TAG, "isDeviceSupported()");
        // Support here means only that Google Play Services is available, the same check
        // onActivated makes before starting the service.
        return DeviceUtils.isGooglePlayServicesAvailable();
    }

    @Override
    public boolean isLowPowerModeEnabled() {
        Logger.t(TAG, "isLowPowerModeEnabled()");
        // Returns the cached flag, which reflects the last low-power or tracking-context event
        // rather than a fresh battery reading.
        return mLowPowerMode;
    }

    @Override
    public boolean isRecordingIntended() {
        Logger.t(TAG, "isRecordingIntended()");
        // Returns the value stored by the last fetchRecordingIntended response, with no network
        // call.
        return KitManager.getInstance().getKitPreferences().getRemoteActivation();
    }

    @Override
    public boolean isRecordingPaused() {
        Logger.t(TAG, "isRecordingPaused()");
        // Becomes true only once a tracking context reports PAUSED, so it can lag a pauseRecording
        // call, which is merely queued on the tracking handler.
        return mPaused;
    }

    @Override
    public void onActivated() {
        Logger.t(TAG, "onActivated()");

        // Runs first, so the mode check happens before anything is registered or scheduled.
        assertCollector(mCollector);
        Logger.i(TAG, "Recording enabled.");

        // Flags are reset before registering on the bus; registration then delivers any stored
        // sticky low-power or tracking-context event, which overwrites these defaults.
        mPaused = false;
        mLowPowerMode = false;

        // Registration also hands the sticky PermissionChangeEvent and SettingChangeEvent handlers
        // any stored events, which fill the empty caches and report each entry once.
        KitManager.getInstance().getEventBus().register(this);
        KitManager.getInstance().loadConfig(mConfig);
        KitManager.getInstance().setCollector(mCollector);

        if (DeviceUtils.isGooglePlayServicesAvailable()) {
            final Context context = Registrar.getCoreManager().getContext();
            // The receiver is registered for the action immediately before the broadcast, so it is
            // among the receivers of that broadcast.
            final IntentFilter filter = new IntentFilter("io.cens.android.sdk.recording.START_RECORDING_SERVICE_ACTION");
            context.registerReceiver(new RecordingServiceStarterReceiver(), filter);
            context.sendBroadcast(new Intent("io.cens.android.sdk.recording.START_RECORDING_SERVICE_ACTION"));

            // Hourly upload task run by UploadService: period 3600 seconds with a 360-second flex
            // window, not persisted across reboots, and with setUpdateCurrent(false) an already
            // scheduled task with tag SYNC_TASK is kept rather than replaced; onTerminated cancels
            // it by the same tag and service.
            KitManager.getInstance().getGcmNetworkManager().schedule(new PeriodicTask.Builder()
                    .setService(UploadService.class)
                    .setTag("SYNC_TASK")
                    .setRequiresCharging(false)
                    .setRequiredNetwork(1)
                    .setUpdateCurrent(false)
                    .setPersisted(false)
                    .setPeriod(3600)
                    .setFlex(360)
                    .build());
        } else {
            // Without Play Services neither the service nor the upload task is started, though the
            // bus registration, config and collector set above remain in place.
            Logger.e(TAG, "Google Play Services connection error.");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewCrashEvent event) {
        // Runs on the main thread; each crash listener receives the event's location and
        // magnitude.
        for (final RecordingCrashListener listener : mRecordingCrashListeners) {
            listener.onCrashed(event.location, event.magnitude);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final NewLowPowerModeEvent event) {
        // Logs only on a real transition, but the state is stored and listeners are notified on
        // every event, including a repeated value.
        if (mLowPowerMode != event.enabled) {
            if (event.enabled) {
                Logger.w(TAG, "Low-power mode entered. battery_level=%.2f", BatteryUtils.getBatteryLevel());
            } else {
                Logger.i(TAG, "Low-power mode exited. battery_level=%.2f", BatteryUtils.getBatteryLevel());
            }
        }

        mLowPowerMode = event.enabled;
        for (final RecordingLowPowerModeListener listener : mRecordingLowPowerModeListeners) {
            listener.onChanged(mLowPowerMode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewStatusEvent event) {
        // STOPPED and FATAL_ERROR detach this object from the bus, so no listener hears further
        // events until onActivated registers again; other statuses are ignored.
        switch (event.status) {
            case STOPPED:
            case FATAL_ERROR:
                KitManager.getInstance().getEventBus().unregister(this);
                break;
            default:
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final NewTrackingContextEvent event) {
        // A null tracking context clears both flags rather than keeping the previous values.
        if (event.trackingContext != null) {
            mPaused = event.trackingContext.getState() == TrackingStateEnum.PAUSED;
            mLowPowerMode = event.trackingContext.isBatteryLow();
        } else {
            mPaused = false;
            mLowPowerMode = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NewTrackingPointEvent event) {
        // Only GPS points are forwarded; one CensioLocation is built per point, with its timezone
        // resolved through TimeUtils and its battery level attached, and the same instance goes to
        // every location listener.
        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            final CensioLocation location = new CensioLocation.Builder(event.trackingPoint.getLocation(),
                    TimeUtils.getTimeZone(event.trackingPoint.getTimezone()))
                    .setBatteryLevel(event.trackingPoint.getBatteryLevel())
                    .build();

            for (final RecordingLocationListener listener : mRecordingLocationListeners) {
                listener.onLocationUpdated(location);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final PermissionChangeEvent event) {
        for (final Map.Entry<String, Integer> permission : event.permissions.entrySet()) {
            // An entry is skipped only when a cached value exists and equals the new one. On the
            // first event after activation the cache is empty, so every entry is reported. With
            // cache {A=0} and event {A=0, B=-1}, only B is reported, with -1.
            if (!mCurrentPermissions.isEmpty() &&
                    mCurrentPermissions.get(permission.getKey()) != null &&
                    permission.getValue().equals(mCurrentPermissions.get(permission.getKey()))) {
                // Permission has not changed
                continue;
            }
            // Any value other than PERMISSION_GRANTED is logged as false, at warning level.
            if (permission.getValue() == PackageManager.PERMISSION_GRANTED) {
                Logger.i(TAG, "Permission changed %s=true", permission.getKey());
            } else {
                Logger.w(TAG, "Permission changed %s=false", permission.getKey());
            }
            for (final PermissionListener listener : mPermissionListeners) {
                listener.onChanged(permission.getKey(), permission.getValue());
            }
        }
        // Merged after the loop, so keys missing from this event keep their cached values.
        mCurrentPermissions.putAll(event.permissions);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final SettingChangeEvent event) {
        for (final Map.Entry<Integer, TrackingSetting> setting : event.settings.entrySet()) {
            // Same filtering as for permissions, applied to each setting's display flag; with
            // cache {5=true} and event {5=false, 7=true}, listeners hear 5 with false and 7 with
            // true.
            if (!mCurrentSettings.isEmpty() &&
                    mCurrentSettings.get(setting.getKey()) != null &&
                    setting.getValue().display == mCurrentSettings.get(setting.getKey())) {
                // Setting has not changed
                continue;
            }
            if (setting.getValue().display) {
                // Enabled settings log at info level and disabled ones at warning level, using the
                // RecordingSettings label for the key.
                Logger.i(TAG, "Setting changed. %s=true", RecordingSettings.LOGGABLES.get(setting.getKey()));
            } else {
                Logger.w(TAG, "Setting changed. %s=false", RecordingSettings.LOGGABLES.get(setting.getKey()));
            }
            for (final RecordingSettingListener listener : mRecordingSettingListeners) {
                listener.onChanged(setting.getKey(), setting.getValue().display);
            }
        }
        // The cache is updated after notifying, so listeners run while the old values are still
        // cached.
        putSettings(event.settings);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final SignificantEvent event) {
        // Listeners get no details from the event, only the onTriggered call.
        for (final RecordingEventListener listener : mRecordingEventListeners) {
            listener.onTriggered();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TripEndEvent event) {
        // Both trip handlers log the current battery level before notifying listeners.
        Logger.i(TAG, "Trip detection ended. battery_level=%.2f", BatteryUtils.getBatteryLevel());
        for (final RecordingTripDetectionListener listener : mRecordingTripDetectionListeners) {
            listener.onEnded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final TripStartEvent event) {
        Logger.i(TAG, "Trip detection started. battery_level=%.2f", BatteryUtils.getBatteryLevel());
        for (final RecordingTripDetectionListener listener : mRecordingTripDetectionListeners) {
            listener.onStarted();
        }
    }

    @Override
    public void onTerminated() {
        Logger.t(TAG, "onTerminated()");

        Logger.i(TAG, "Recording disabled.");

        // The caches are emptied so the next activation's sticky events report every permission
        // and setting again.
        mCurrentSettings.clear();
        mCurrentPermissions.clear();
        // Stored kit preferences are cleared as well.
        KitManager.getInstance().getKitPreferences().clear();

        if (DeviceUtils.isGooglePlayServicesAvailable()) {
            // Cancelled only when Play Services is available, the same condition under which
            // onActivated scheduled it.
            KitManager.getInstance().getGcmNetworkManager().cancelTask("SYNC_TASK", UploadService.class);
        }

        // LoggedOutEvent is posted while this object is still registered; the unregister call
        // follows.
        KitManager.getInstance().getEventBus().post(new LoggedOutEvent());
        KitManager.getInstance().getEventBus().unregister(this);
    }

    @Override
    public void parsePushIntent(final Intent intent) {
        Logger.t(TAG, "parsePushIntent()");
        // The intent is wrapped and posted as is; parsing is left to PushEvent subscribers.
        KitManager.getInstance().getEventBus().post(new PushEvent(intent));
    }

    @Override
    public Observable<RecordingPauseSchedule> pauseRecording(final RecordingPauseSchedule schedule) {
        Logger.t(TAG, "pauseRecording(schedule)");
        Check.notNull(schedule, "schedule");
        // On success a ForceSyncEvent is posted and the server's JSON is discarded: subscribers
        // receive the same schedule object that was passed in.
        return Requests.getRecordingPauseObservable(schedule)
                .doOnNext(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        KitManager.getInstance().getEventBus().post(new ForceSyncEvent());
                    }
                })
                .map(new Func1<JSONObject, RecordingPauseSchedule>() {
                    @Override
                    public RecordingPauseSchedule call(JSONObject jsonObject) {
                        return schedule;
                    }
                });
    }

    @Override
    public void pauseRecording() {
        Logger.t(TAG, "pauseRecording()");
        // -1 is passed where the timed overload requires at least 1, keeping an untimed pause
        // distinct from any accepted duration.
        pauseRecordingInternal(-1);
    }

    @Override
    public void pauseRecording(final long durationMs) {
        Logger.t(TAG, "pauseRecording(durationMs)");
        // Requires durationMs >= 1, so 0 and negative values never reach pauseRecordingInternal
        // from here.
        Check.equalsOrLargerThan(durationMs, "durationMs", 1);
        pauseRecordingInternal(durationMs);
    }

    @Override
    public void pauseRecording(final RecordingPauseSchedule schedule, final ResponseListener<RecordingPauseSchedule> listener) {
        // Same threading and error path as the other callback wrappers.
        pauseRecording(schedule)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RecordingPauseSchedule>() {
                    @Override
                    public void call(RecordingPauseSchedule recordingPauseSchedule) {
                        if (listener != null) {
                            listener.onSuccess(recordingPauseSchedule);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Request.error(t, listener);
                    }
                });
    }

    @Override
    public void removeCrashListener(final RecordingCrashListener listener) {
        Logger.t(TAG, "removeCrashListener()");
        Check.notNull(listener, "listener");
        mRecordingCrashListeners.remove(listener);
    }

    @Override
    public void removeDevices(final String... addresses) {
        Logger.t(TAG, "removeDevices()");
        // Addresses are handed to the kit preferences as given.
        KitManager.getInstance().getKitPreferences().removeDevices(addresses);
    }

    @Override
    public void removeEventListener(final RecordingEventListener listener) {
        Logger.t(TAG, "removeEventListener()");
        Check.notNull(listener, "listener");
        mRecordingEventListeners.remove(listener);
    }

    @Override
    public void removeLocationListener(final RecordingLocationListener listener) {
        Logger.t(TAG, "removeLocationListener()");
        Check.notNull(listener, "listener");
        mRecordingLocationListeners.remove(listener);
    }

    @Override
    public void removeLowPowerModeListener(final RecordingLowPowerModeListener listener) {
        Logger.t(TAG, "removeLowPowerModeListener()");
        Check.notNull(listener, "listener");
        mRecordingLowPowerModeListeners.remove(listener);
    }

    @Override
    public void removePermissionListener(final PermissionListener listener) {
        Logger.t(TAG, "removePermissionListener()");
        Check.notNull(listener, "listener");
        mPermissionListeners.remove(listener);
    }

    @Override
    public void removeSettingListener(final RecordingSettingListener listener) {
        Logger.t(TAG, "removeSettingListener()");
        Check.notNull(listener, "listener");
        mRecordingSettingListeners.remove(listener);
    }

    @Override
    public void removeTripDetectionListener(final RecordingTripDetectionListener listener) {
        Logger.t(TAG, "removeTripDetectionListener()");
        Check.notNull(listener, "listener");
        mRecordingTripDetectionListeners.remove(listener);
    }

    @Override
    public void resumeRecording() {
        Logger.t(TAG, "resumeRecording()");

        // Posted through the tracking handler like the pause task, so pause and resume requests
        // are handled in the order they were made.
        final Runnable task = new Runnable() {
            @Override
            public void run() {
                // Replaces any sticky pause lifecycle event, since both are
                // NewRecordingLifecycleEvent instances and EventBus keeps one sticky event per
                // class.
                KitManager.getInstance().getEventBus()
                        .postSticky(new NewRecordingLifecycleEvent(1, 0));
            }
        };

        KitManager.getInstance().getTrackingHandler().post(task);
    }

    @Override
    public Observable<JSONObject> sendDriverPercentagePrior(final int value) {
        // Uses the same value for weekday and weekend.
        return sendDriverPercentagePrior(value, value);
    }

    @Override
    public Observable<JSONObject> sendDriverPercentagePrior(final int weekdayValue, final int weekendValue) {
        Logger.t(TAG, "sendDriverPercentagePrior()");
        // Both values must lie between 0 and 100 inclusive.
        Check.inRangeInclusive(weekdayValue, "weekdayValue", 0.0, 100.0);
        Check.inRangeInclusive(weekendValue, "weekendValue", 0.0, 100.0);
        // Sent as a survey result with string values: 70 and 30 give Weekday "70" and Weekend
        // "30", with Elapsed_Time always "-1".
        return Requests.getSurveyResultObservable(new SurveyResult(
                "SliderWeekWeekendDriverRate",
                new HashMap<String, Object>() {{
                    put("Elapsed_Time", "-1");
                    put("Weekday", String.valueOf(weekdayValue));
                    put("Weekend", String.valueOf(weekendValue));
                }}
        ));
    }

    @Override
    public void sendDriverPercentagePrior(final int weekdayValue, final int weekendValue, final ResponseListener<JSONObject> listener) {
        // Same threading and error path as the other callback wrappers.
        sendDriverPercentagePrior(weekdayValue, weekendValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<JSONObject>() {
                    @Override
                    public void call(JSONObject jsonObject) {
                        if (listener != null) {
                            listener.onSuccess(jsonObject);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        Request.error(t, listener);
                    }
                });
    }

    @Override
    public void sendDriverPercentagePrior(final int value, final ResponseListener<JSONObject> listener) {
        // Uses the same value for weekday and weekend.
        sendDriverPercentagePrior(value, value, listener);
    }

    @Override
    public void sendEvent(final String type, final Map<String, Object> meta) {
        Logger.t(TAG, "sendEvent()");
        // The type must be non-null and non-empty; meta is passed on without checks.
        Check.notNullOrEmpty(type, "type");
        KitManager.getInstance().getEventBus().post(new AppEvent(type, meta));
    }

    @Override
    public void setActiveDevice() {
        Logger.t(TAG, "setActiveDevice()");
        // Only posts ForceActivateEvent; the activation itself is done by its subscribers.
        KitManager.getInstance().getEventBus().post(new ForceActivateEvent());
    }

    @Override
    public void startTesting() {
        Logger.t(TAG, "startTesting()");
        // Removing the pending idle runnable first keeps an idle test that is queued but not yet
        // run from following the drive test; one already running is not stopped.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mIdleTestRunnable);
        KitManager.getInstance().getTrackingHandler().post(mDriveTestRunnable);
    }

    @Override
    public void stopTesting() {
        Logger.t(TAG, "stopTesting()");
        // Mirror of startTesting: a queued drive test is removed before the idle test is posted.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mDriveTestRunnable);
        KitManager.getInstance().getTrackingHandler().post(mIdleTestRunnable);
    }

    @Override
    public void toggle(final Integer key, final Object value) {
        Logger.t(TAG, "toggle()");
        Check.notNull(key, "key");
        Check.notNull(value, "value");
        // Logs the readable label when RecordingFeatures knows the key, otherwise the key's
        // number.
        Logger.i(TAG, "Feature flipped. key=%s value=%s", RecordingFeatures.LOGGABLES.containsKey(key) ?
                RecordingFeatures.LOGGABLES.get(key) : key.toString(), value);
        // The feature store is flipped before FeatureToggleEvent is posted, so it already holds
        // the new value when the event goes out.
        KitManager.getInstance().getTrackingFeatures().flip(key, value);
        KitManager.getInstance().getEventBus().post(new FeatureToggleEvent(key, value));
    }

    /**
     * Helper class for building {@link IRecordingKit} instances.
     */
    public static class Builder {

        /**
         * Defaults: a config from an unmodified RecordingConfig.Builder and an
         * HttpUploadCollector, which assertCollector ties to SaaS mode.
         */
        @NonNull private RecordingConfig config = new RecordingConfig.Builder().build();
        @NonNull private IRecordingCollector collector = new HttpUploadCollector();

        /**
         * Creates the kit.
         *
         * @return the kit
         */
        @NonNull
        public RecordingKit build() {
            // Passes itself to the private constructor, which reads both fields once.
            return new RecordingKit(this);
        }

        /**
         * Sets the recording collector.
         *
         * @param collector the recording collector
         * @return the builder
         */
        @NonNull
        @OnPrem
        public Builder setCollector(@NonNull final IRecordingCollector collector) {
            // A collector other than HttpUploadCollector makes onActivated require on-prem mode.
            Check.notNull(collector, "collector");
            this.collector = collector;
            return this;
        }

        /**
         * Sets the recording {@link RecordingConfig}.
         *
         * @param config the recording configuration
         * @return the builder
         */
        @NonNull
        public Builder setConfig(@NonNull final RecordingConfig config) {
            // Replaces the default config; it is applied through KitManager only when the kit is
            // activated.
            Check.notNull(config, "config");
            this.config = config;
            return this;
        }
    }
}
