/*
 * Base class for the handlers of each tracking state in the state machine, whose call method runs
 * when a state is entered. On entry it stores the shared context, resets any pending trigger, runs
 * the subclass's enterState hook and registers with the event bus, so the onEvent methods then
 * adjust battery, location, settings and geofence data in that context. Each change is
 * re-published through updateTrackingState, which picks location, sensor and activity-recognition
 * requests by battery and charging state. A state is left by trigger, which schedules a single
 * pending transition on the tracking handler; when it fires, the handler unregisters and runs
 * terminateState.
 */
package io.cens.android.sdk.recording.internal.flow;

import android.location.Location;
import android.os.SystemClock;
import android.util.Pair;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.RecordingSettings;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.ContinousLocationRequestEvent;
import io.cens.android.sdk.recording.internal.events.NewBatteryAlarmEvent;
import io.cens.android.sdk.recording.internal.events.NewBatteryStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewFlowTestTriggerEvent;
import io.cens.android.sdk.recording.internal.events.NewLocationEvent;
import io.cens.android.sdk.recording.internal.events.NewLowPowerModeEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionResponseEvent;
import io.cens.android.sdk.recording.internal.events.NewRecordingLifecycleEvent;
import io.cens.android.sdk.recording.internal.events.NewShutdownEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingGeofenceEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingRequestEvent;
import io.cens.android.sdk.recording.internal.events.OneShotLocationRequestEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.events.TripEndEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.models.TrackingGeofenceRequest;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.tracking.TrackingStateEnum;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;
import au.com.ds.ef.call.ContextHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

abstract public class TrackingContextHandler implements ContextHandler<TrackingStatefulContext> {
    private static final String TAG = "TrackingContextHandler";

    /**
     * The only transition that may still fire; replacing or nulling it turns any already-queued
     * runnable into a no-op.
     */
    private TriggerRunnable mCurrentTriggerRunnable;
    /**
     * Set instead of a runnable when running under unit tests, so pendingTrigger reports the same
     * event in both modes.
     */
    private TrackingEventEnum mCurrentTriggerTestEvent;
    private TrackingStatefulContext mCurrentTrackingStatefulContext;
    /**
     * Taken from SystemClock.elapsedRealtime, so state durations are unaffected by wall-clock
     * changes.
     */
    private long mStateStartTimeMs;

    private class TriggerRunnable implements Runnable {
        private final TrackingEventEnum mEvent;
        private final List<Object> mPublishables;

        private TriggerRunnable(TrackingEventEnum event, List<Object> publishables) {
            mEvent = event;
            mPublishables = publishables;
        }

        @Override
        public void run() {
            // The identity check drops runnables that cancelTrigger or a later trigger has already
            // replaced.
            if (mCurrentTriggerRunnable == this) {
                Logger.d(TAG, "Exiting state. flow_event=%s", mEvent.name());
                // Queued events are posted before the state machine moves on, so subscribers see
                // them while this handler is still registered.
                for (Object publishable : mPublishables) {
                    KitManager.getInstance().getEventBus().post(publishable);
                }

                mCurrentTrackingStatefulContext.safeTrigger(mEvent);
                // cleanup runs after safeTrigger, so this handler stops receiving events and runs
                // terminateState.
                cleanup();
            }
        }
    }

    private long getPrioritizedActivityRecognitionIntervalMs() {
        // A low battery in a prioritized state disables activity recognition by asking for an
        // interval of Long.MAX_VALUE.
        if (isPrioritized() && mCurrentTrackingStatefulContext.isBatteryLow()) {
            Logger.d(TAG, "Prioritizing preserved interval.");
            return Long.MAX_VALUE;
        } else {
            return getActivityRecognitionIntervalMs();
        }
    }

    /**
     * Checks are ordered: continuous location beats low battery, which beats charging. Continuous
     * location plus low battery gives the high-accuracy request, and with no match the subclass's
     * own request is used.
     */
    private TrackingLocationRequest getPrioritizedLocationRequest() {
        if (isPrioritized()) {
            if (mCurrentTrackingStatefulContext.isContinuousLocation()) {
                Logger.d(TAG, "Prioritizing continuous location request.");
                return MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST;
            } else if (mCurrentTrackingStatefulContext.isBatteryLow()) {
                Logger.d(TAG, "Prioritizing preserved request.");
                return MasterConfig.PRESERVED_LOCATION_REQUEST;
            } else if (mCurrentTrackingStatefulContext.isPluggedIn()) {
                Logger.d(TAG, "Prioritizing high-power request.");
                return MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST;
            }
        }
        return getLocationRequest();
    }

    private List<TrackingSensorRequest> getPrioritizedSensorRequests() {
        // Null means no sensor requests while the battery is low in a prioritized state.
        if (isPrioritized() && mCurrentTrackingStatefulContext.isBatteryLow()) {
            Logger.d(TAG, "Prioritizing preserved request.");
            return null;
        } else {
            return getSensorRequests();
        }
    }

    /**
     * Returns the time left in a monitoring window begun at stateStartTimeMs. With a window of
     * 60000 ms and 20000 ms elapsed it gives 40000, while 70000 ms elapsed (negative result) or 0
     * ms elapsed (result not below the window) both give the full 60000.
     */
    protected static long getTimeoutFromMonitoringTimeMs(long monitoringTimeMs, long stateStartTimeMs) {
        long timeoutMs = monitoringTimeMs - (SystemClock.elapsedRealtime() - stateStartTimeMs);
        if (timeoutMs > 0 && timeoutMs < monitoringTimeMs) {
            return timeoutMs;
        } else {
            return monitoringTimeMs;
        }
    }

    /**
     * Power-based overrides apply only when developer mode is off and the state is none of the six
     * listed here.
     */
    private boolean isPrioritized() {
        return !KitManager.getInstance().getTrackingFeatures().isDeveloperModeEnabled()
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.GEOFENCING
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.STARTED
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.REQUESTING
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.PAUSED
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.FLYING
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.FINISHED;
    }

    /**
     * Posted before call registers this handler, so this handler never receives its own STATE
     * point.
     */
    private static void logEnterContext(TrackingStatefulContext context) {
        Logger.d(TAG, "Entering state. flow_state=%s", context.getState().name());
        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(new TrackingPoint.Builder(TrackingPoint.Type.STATE, context,
                TimeUtils.getElapsedTimeMs(context.getReferenceTimeMs()))
                .setBatteryLevel(BatteryUtils.getBatteryLevel())
                .build()));
    }

    /**
     * Order matters: the context and start time are set and enterState has run before register,
     * because the event bus delivers sticky events such as SettingChangeEvent during registration
     * and those handlers read the context.
     */
    @Override
    public void call(TrackingStatefulContext context) {
        logEnterContext(context);
        mCurrentTrackingStatefulContext = context;
        mCurrentTriggerRunnable = null;
        mCurrentTriggerTestEvent = null;
        mStateStartTimeMs = SystemClock.elapsedRealtime();
        enterState();
        KitManager.getInstance().getEventBus().register(this);
    }

    /**
     * Removes the queued runnable from the tracking handler and clears the test event, leaving
     * nothing pending.
     */
    protected void cancelTrigger() {
        if (mCurrentTriggerRunnable != null) {
            KitManager.getInstance().getTrackingHandler().removeCallbacks(mCurrentTriggerRunnable);
            mCurrentTriggerRunnable = null;
        }
        mCurrentTriggerTestEvent = null;
    }

    /**
     * Called by TriggerRunnable after a transition; unregistering first stops events reaching a
     * handler whose state is being torn down.
     */
    public void cleanup() {
        KitManager.getInstance().getEventBus().unregister(this);
        terminateState();
    }

    /**
     * Sticky posts replace the last context and request for later subscribers with empty values,
     * using -1 as the interval.
     */
    protected final void clearTrackingState() {
        KitManager.getInstance().getEventBus().postSticky(new NewTrackingContextEvent(null));
        KitManager.getInstance().getEventBus().postSticky(new NewTrackingRequestEvent(null, null, null,
                -1L, false, false));
    }

    protected void enterState() {
        // Override when needed.
    }

    abstract protected long getActivityRecognitionIntervalMs();

    /**
     * Builds two geofences on the stored center. The main radius is the larger of the center's
     * accuracy and the configured radius, so an accuracy of 80 m with a 150 m setting gives 150 m,
     * and the backup fence is a fixed 500 m. Callers must set a center first, through
     * updateGeofence.
     */
    protected List<TrackingGeofenceRequest> getGeofenceRequests() {
        if (requiresGeofences()) {
            Logger.d(TAG, "Geofences required.");
            Double latitude = mCurrentTrackingStatefulContext.getGeofenceCenter().first;
            Double longitude = mCurrentTrackingStatefulContext.getGeofenceCenter().second;

            List<TrackingGeofenceRequest> requests = new ArrayList<>(2);
            requests.add(new TrackingGeofenceRequest.Builder("io.cens.android.sdk.recording.internal.GEOFENCE", latitude, longitude)
                    .setRadiusMeters(Math.max(mCurrentTrackingStatefulContext.getGeofenceAccuracy(),
                            KitManager.getInstance().getTrackingFeatures().getGeofenceRadiusMeters()))
                    .build());
            requests.add(new TrackingGeofenceRequest.Builder("io.cens.android.sdk.recording.internal.BACKUP_GEOFENCE", latitude, longitude)
                    .setRadiusMeters(500.0F)
                    .build());
            return requests;
        } else {
            Logger.d(TAG, "Geofences not required.");
            return null;
        }
    }

    abstract protected TrackingLocationRequest getLocationRequest();

    abstract protected List<TrackingSensorRequest> getSensorRequests();

    protected final long getStateElapsedTimeMs() {
        return SystemClock.elapsedRealtime() - mStateStartTimeMs;
    }

    protected final TrackingStatefulContext getTrackingContext() {
        return mCurrentTrackingStatefulContext;
    }

    /**
     * Counts as an exit only for fixes with accuracy of 400 m or better, farther from the center
     * than max(configured radius, 400) plus the fix's accuracy. With a 200 m radius and 50 m
     * accuracy the threshold is 450 m. Null or coarse fixes return false.
     */
    protected boolean hasExitedGeofence(Location location) {
        boolean exited = false;
        if (location != null && location.getAccuracy() <= 400.0F) {
            float[] results = new float[1];
            Location.distanceBetween(mCurrentTrackingStatefulContext.getGeofenceCenter().first,
                    mCurrentTrackingStatefulContext.getGeofenceCenter().second, location.getLatitude(), location.getLongitude(), results);
            if (results[0] > Math.max(KitManager.getInstance().getTrackingFeatures().getGeofenceRadiusMeters(),
                    400.0F) + location.getAccuracy()) {
                exited = true;
            }
        } else {
            Logger.d(TAG, "Accuracy doesn't meet geofencing criteria.");
        }
        return exited;
    }

    protected boolean isBleScan() {
        return false;
    }

    protected boolean isTelephonyScan() {
        return false;
    }

    @Subscribe
    public void onEvent(ContinousLocationRequestEvent event) {
        Logger.d(TAG, "Continuous location requested. enabled=%b", event.enabled);
        mCurrentTrackingStatefulContext.setContinuousLocation(event.enabled);
        updateTrackingState();
    }

    @Subscribe
    public void onEvent(NewBatteryAlarmEvent event) {
        // Low battery is ignored while charging, so a plugged-in device never enters low-power
        // mode from an alarm.
        boolean batteryLow = !mCurrentTrackingStatefulContext.isPluggedIn() && event.batteryLow;
        Logger.d(TAG, "Updating battery status. method=alarm battery_low=%b", batteryLow);
        mCurrentTrackingStatefulContext.setBatteryLow(batteryLow);

        if (batteryLow && mCurrentTrackingStatefulContext.getLocation() != null) {
            // Posts a copy of the last location stamped one second later, leaving the stored
            // location untouched.
            Location location = new Location(mCurrentTrackingStatefulContext.getLocation());
            location.setTime(mCurrentTrackingStatefulContext.getLocation().getTime() + 1000);
            KitManager.getInstance().getEventBus().post(new NewLocationEvent(location));
        }

        // Posted as sticky so subscribers that register later still learn the current low-power
        // state.
        KitManager.getInstance().getEventBus().postSticky(new NewLowPowerModeEvent(batteryLow));
        updateTrackingState();
    }

    @Subscribe
    public void onEvent(NewBatteryStatusEvent event) {
        // Charging clears low battery at once, while unplugging leaves it to the next battery
        // alarm.
        mCurrentTrackingStatefulContext.setPluggedIn(event.pluggedIn);
        if (event.pluggedIn) {
            mCurrentTrackingStatefulContext.setBatteryLow(false);
            KitManager.getInstance().getEventBus().postSticky(new NewLowPowerModeEvent(false));
        }
        updateTrackingState();
    }

    @Subscribe
    public void onEvent(NewPlatformConnectionResponseEvent event) {
        // A failed platform connection ends tracking through the FINISH transition.
        if (!event.success) {
            Logger.e(TAG, "Error establishing platform connection.");
            trigger(TrackingEventEnum.FINISH);
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(NewRecordingLifecycleEvent event) {
        // Only state 0 outside lite mode pauses recording. Settings keys 1 and 2 must be present,
        // or the builder calls throw.
        if (!KitManager.getInstance().getConfig().getLiteModeEnabled() &&
                event.state == 0) {
            final long timestampMs = System.currentTimeMillis();
            final Map<Integer, TrackingSetting> settings = getTrackingContext().getSettings();
            final Map<String, Integer> permissions = KitManager.getInstance().getPermissions();
            TrackingPoint pointP = new TrackingPoint.Builder(TrackingPoint.Type.UNATTENDED_RECORDING, mCurrentTrackingStatefulContext, timestampMs)
                    .setPauseContext(event.pauseContext)
                    .setGps(settings.get(1).monitoring && PermissionUtils.isGpsPermissionGranted(permissions))
                    .setWifi(settings.get(2).monitoring)
                    .setBatteryLevel(BatteryUtils.getBatteryLevel())
                    .build();
            KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(pointP));
            KitManager.getInstance().getKitPreferences().setLocalPause(event.source == 0);
            // A non-negative duration becomes an absolute end time, so 3600000 ms requested at
            // time t is stored as t + 3600000. A negative duration is stored unchanged.
            KitManager.getInstance().getKitPreferences().setRecordingPauseEndDateMs(
                    event.pauseDurationMs >= 0 ? event.pauseDurationMs + timestampMs : event.pauseDurationMs);
            trigger(TrackingEventEnum.RECORDING_PAUSED);
        }
        // The sticky event is always removed, even when unused, because each state's call
        // registers again and would otherwise receive it again.
        KitManager.getInstance().getEventBus().removeStickyEvent(NewRecordingLifecycleEvent.class);
    }

    @Subscribe
    public void onEvent(NewShutdownEvent event) {
        trigger(TrackingEventEnum.FINISH);
    }

    /**
     * A geofence exit reported by the operating system records the triggering location, then
     * defers to the subclass through onGeofenceTriggered.
     */
    @Subscribe
    public void onEvent(NewTrackingGeofenceEvent event) {
        Logger.d(TAG, "Triggering geofence exit. trigger=OS");
        mCurrentTrackingStatefulContext.setTriggeringLocation(event.triggeringLocation);
        onGeofenceTriggered();
    }

    @Subscribe
    public void onEvent(NewTrackingPointEvent event) {
        // Only GPS points change the stored location; every other point type is ignored.
        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            mCurrentTrackingStatefulContext.setLocation(event.trackingPoint.getLocation());
            KitManager.getInstance().getEventBus().postSticky(new NewTrackingContextEvent(mCurrentTrackingStatefulContext));
        }
    }

    @Subscribe
    public void onEvent(OneShotLocationRequestEvent event) {
        // One-shot requests are ignored in lite mode.
        if (!KitManager.getInstance().getConfig().getLiteModeEnabled()) {
            onOneShotLocationRequested();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(SettingChangeEvent event) {
        // Settings are stored even in lite mode. Turning off high-accuracy location ends the state
        // with LOCATION_SERVICES_OFF unless tracking is paused.
        mCurrentTrackingStatefulContext.setSettings(event.settings);
        if (!KitManager.getInstance().getConfig().getLiteModeEnabled() &&
                !mCurrentTrackingStatefulContext.getSettings().get(RecordingSettings.HIGH_ACCURACY_LOCATION).monitoring
                && mCurrentTrackingStatefulContext.getState() != TrackingStateEnum.PAUSED) {
            trigger(TrackingEventEnum.LOCATION_SERVICES_OFF);
        }
    }

    protected void onGeofenceTriggered() {
        // Override when needed.
    }

    protected void onOneShotLocationRequested() {
        // Override when needed.
    }

    /**
     * Returns null when no transition is pending.
     */
    protected TrackingEventEnum pendingTrigger() {
        if (mCurrentTriggerRunnable != null) {
            return mCurrentTriggerRunnable.mEvent;
        } else {
            return mCurrentTriggerTestEvent;
        }
    }

    /**
     * Runs only until a TripStartEvent is sticky. Each sample whose speed is at least 6.7056
     * (Location speed is in metres per second) adds one to the count, and the trip starts after 1
     * such sample with low-battery detection on, or 6 otherwise. Requires a stored location.
     */
    protected void processTripDetection() {
        if (KitManager.getInstance().getEventBus().getStickyEvent(TripStartEvent.class) == null) {
            if (mCurrentTrackingStatefulContext.getLocation().getSpeed() >= 6.7056F) {
                mCurrentTrackingStatefulContext.setTripSampleCount(mCurrentTrackingStatefulContext.getTripSampleCount() + 1);
                Logger.d(TAG, "Incremented trip sample count. trip_sample_count=%d", mCurrentTrackingStatefulContext.getTripSampleCount());
            }
            if (mCurrentTrackingStatefulContext.getTripSampleCount() >=
                    (KitManager.getInstance().getTrackingFeatures().isLowBatteryDetectionEnabled() ?
                            1 : 6)) {
                KitManager.getInstance().getEventBus().postSticky(new TripStartEvent());
            }
        }
    }

    protected boolean requiresGeofences() {
        return false;
    }

    /**
     * Clears both sticky trip events so processTripDetection can start counting again from zero.
     */
    protected final void resetTripDetection() {
        mCurrentTrackingStatefulContext.setTripSampleCount(0);
        KitManager.getInstance().getEventBus().removeStickyEvent(TripStartEvent.class);
        KitManager.getInstance().getEventBus().removeStickyEvent(TripEndEvent.class);
    }

    protected void terminateState() {
        // Override when needed.
    }

    /**
     * Even with no delay the transition runs later on the tracking handler, not inside the calling
     * method.
     */
    protected void trigger(TrackingEventEnum event) {
        trigger(event, 0L, new ArrayList<>());
    }

    protected void trigger(TrackingEventEnum event, long delayMs) {
        trigger(event, delayMs, new ArrayList<>());
    }

    /**
     * Cancelling first keeps at most one transition pending, so the latest call wins. Under unit
     * tests the event is published rather than scheduled, and nothing fires on its own.
     */
    protected void trigger(TrackingEventEnum event, long delayMs, List<Object> publishables) {
        cancelTrigger();
        if (PackageUtils.isUnitTest()) {
            KitManager.getInstance().getEventBus().post(new NewFlowTestTriggerEvent(event, delayMs, publishables));
            mCurrentTriggerTestEvent = event;
        } else {
            mCurrentTriggerRunnable = new TriggerRunnable(event, publishables);
            KitManager.getInstance().getTrackingHandler().postDelayed(mCurrentTriggerRunnable, delayMs);
        }
    }

    protected final void updateForceUpload(long trackingForceUploadDelayMs) {
        mCurrentTrackingStatefulContext.setForceUploadDelayMs(trackingForceUploadDelayMs);
    }

    /**
     * Expects a non-null location. The new center and accuracy are re-published at once, so the
     * geofence requests are rebuilt around them.
     */
    protected final void updateGeofence(Location location) {
        Logger.d(TAG, "Geofence updated. accuracy_meters=%.1f", location.getAccuracy());
        mCurrentTrackingStatefulContext.setGeofenceCenter(new Pair<>(location.getLatitude(), location.getLongitude()));
        mCurrentTrackingStatefulContext.setGeofenceAccuracy(location.getAccuracy());
        updateTrackingState();
    }

    /**
     * The context is posted again as sticky so its subscribers see the new reference time.
     */
    protected final void updateReferenceTimeMs(long referenceTimeMs) {
        mCurrentTrackingStatefulContext.setReferenceTimeMs(referenceTimeMs);
        KitManager.getInstance().getEventBus().postSticky(new NewTrackingContextEvent(mCurrentTrackingStatefulContext));
    }

    /**
     * The context goes out as a sticky event so later subscribers get the latest value. The
     * request event is not sticky, so it reaches current subscribers only; it combines geofences
     * with the prioritized location, sensor and activity-recognition choices.
     */
    protected final void updateTrackingState() {
        KitManager.getInstance().getEventBus().postSticky(new NewTrackingContextEvent(mCurrentTrackingStatefulContext));
        KitManager.getInstance().getEventBus().post(new NewTrackingRequestEvent(getGeofenceRequests(), getPrioritizedLocationRequest(),
                getPrioritizedSensorRequests(), getPrioritizedActivityRecognitionIntervalMs(), isTelephonyScan(), isBleScan()));
    }
}
