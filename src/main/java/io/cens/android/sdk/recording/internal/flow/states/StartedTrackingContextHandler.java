/*
 * Runs when tracking starts: it posts one device-context tracking point recording the GPS, Wi-Fi,
 * app-stats, call and SMS permission states, network type and battery level, then polls for the
 * fine location permission. Once that permission is held, the tracking state is updated and a
 * TIMEOUT is armed 30 s out. Until then the check reposts itself on the tracking handler every 5
 * min. A GPS fix with accuracy of 50.0 or less triggers GPS_LOCATION_ACCURACY_MET. Both events
 * pass through getEventOrPaused, which swaps in RECORDING_PAUSED when lite mode is off and a pause
 * end date is stored.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewRecordingLifecycleEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.tracking.PlayTrackingEngine;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;
import io.cens.android.sdk.recording.internal.utils.TelephonyUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 *
 * Collects base device context information and performs an initial location request
 * (lite or high accuracy, depending on configuration).
 *
 * Listens for location accuracy met requirement to trigger transition.
 *
 * EventBus Listeners:
 *      onEvent(NewRecordingLifecycleEvent r) - NOOP.
 *      onEvent(NewTrackingPointEvent) - Listens to location updates for logging and for location
 *           accuracy met to generate an event.
 *      onEvent(SettingChangeEvent e) - Update settings.
 *
 * State Event Triggers:
 *      GPS_LOCATION_ACCURACY_MET - If required accuracy has been met, or RECORDING_PAUSED
 *           when recording is paused and lite mode is off.
 *      TIMEOUT - Set once the fine location permission is granted (or RECORDING_PAUSED, as
 *           above); the permission check is retried until then.
 */
public class StartedTrackingContextHandler extends TrackingContextHandler {

    private static final String TAG = "StartedTrackingContextHandler";

    /**
     * This value is read once at construction. getLocationRequest reads the config again on each
     * call, so the two can differ if the config changes later.
     */
    private final boolean mLiteModeEnabled;

    /**
     * A single instance is kept so terminateState can remove exactly the callback that was posted.
     */
    private final Runnable mPermissionCheckRunnable = new PermissionCheckRunnable();

    public StartedTrackingContextHandler() {
        mLiteModeEnabled = KitManager.getInstance().getConfig().getLiteModeEnabled();
    }

    /**
     * Returns RECORDING_PAUSED when lite mode is off and the stored end date is -1 or positive.
     * With lite mode on, or an end date of 0 or any other negative value, the given event passes
     * through. For example, an end date of 0 with lite mode off returns the event unchanged.
     */
    private TrackingEventEnum getEventOrPaused(TrackingEventEnum event) {
        if (!mLiteModeEnabled) {
            long pauseEndAtMs = KitManager.getInstance().getKitPreferences().getRecordingPauseEndDateMs();

            if (pauseEndAtMs == -1 || pauseEndAtMs > 0) {
                return TrackingEventEnum.RECORDING_PAUSED;
            }
        }

        return event;
    }

    @Override
    protected void enterState() {
        Map<Integer, TrackingSetting> settings = KitManager.getInstance().getSettings();
        Map<String, Integer> permissionMap = KitManager.getInstance().getPermissions();

        // The timestamp comes from getSafeElapsedTimeMs with the context's reference time. The
        // settings map here is the kit manager's, not the tracking context's.
        TrackingPoint trackingPoint = new TrackingPoint.Builder(TrackingPoint.Type
                .DEVICE_CONTEXT, getTrackingContext(), TimeUtils.getSafeElapsedTimeMs(
                getTrackingContext().getReferenceTimeMs()))
                .setGps(settings.get(1).monitoring &&
                        PermissionUtils.isGpsPermissionGranted(permissionMap))
                .setWifi(settings.get(2).monitoring)
                .setAppStats(PermissionUtils.isAppStatsPermissionGranted(settings))
                .setPhoneCalls(PermissionUtils.isPhoneCallPermissionGranted(permissionMap))
                .setTextMessages(PermissionUtils.isSmsPermissionGranted(permissionMap))
                .setNetworkType(TelephonyUtils.getNetworkType())
                .setBatteryLevel(BatteryUtils.getBatteryLevel())
                .build();

        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(trackingPoint));

        // The first permission check runs synchronously inside enterState; later checks run from
        // the tracking handler.
        mPermissionCheckRunnable.run();
    }

    /**
     * An empty handler: lifecycle events are ignored in this state. The sticky event is not
     * removed, so it remains for a later sticky subscriber.
     */
    @Override
    @Subscribe(sticky = true)
    public void onEvent(NewRecordingLifecycleEvent event) {
    }

    @Subscribe
    @Override
    public void onEvent(NewTrackingPointEvent e) {
        // The base handling runs for every point before the GPS-only filter below.
        super.onEvent(e);

        if (e.trackingPoint.getType() != TrackingPoint.Type.GPS) {
            return;
        }

        // The bound is inclusive: a fix of exactly 50.0 qualifies, while 50.1 does not.
        if (e.trackingPoint.getLocation().getAccuracy() <= 50.0F) {
            trigger(getEventOrPaused(TrackingEventEnum.GPS_LOCATION_ACCURACY_MET));
        }
    }

    @Override
    @Subscribe(sticky = true)
    public void onEvent(SettingChangeEvent event) {
        // This handler only stores the settings; unlike the paused state, it arms no trigger and
        // makes no tracking state update.
        getTrackingContext().setSettings(event.settings);
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        // The config is read on every call, choosing the lite-accuracy request when lite mode is
        // on and the high-accuracy one otherwise.
        return KitManager.getInstance().getConfig().getLiteModeEnabled() ? MasterConfig
                .LITE_ACCURACY_LOCATION_REQUEST : MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return null;
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        return Long.MAX_VALUE;
    }

    @Override
    protected void terminateState() {
        // If no location reached the context during this state, the location client's last known
        // location is stored instead.
        if (getTrackingContext().getLocation() == null) {
            getTrackingContext().setLocation(PlayTrackingEngine.getLocationClient().getLastKnownLocation());
        }

        // Removes any pending permission recheck so it cannot run after the state has exited.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mPermissionCheckRunnable);
    }

    private class PermissionCheckRunnable implements Runnable {
        @Override
        public void run() {
            Logger.d(TAG, "Checking permissions.");

            // Requests the kit's permissions with the true flag before checking fine location.
            KitManager.getInstance().getPermissions(true);

            // Consider permissions verified once basic tracking is supported.

            if (PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(),
                    "android.permission.ACCESS_FINE_LOCATION")) {
                updateTrackingState();
                // The 30000 ms delay gives 30 s for an accurate fix to arrive before TIMEOUT
                // fires.
                trigger(getEventOrPaused(TrackingEventEnum.TIMEOUT), 30000L);
            } else {
                // Without the permission, the check reposts itself 300000 ms (5 min) later and
                // keeps doing so until the permission is granted or terminateState removes it.
                KitManager.getInstance().getTrackingHandler()
                        .postDelayed(this, 300000L);
            }
        }
    }
}
