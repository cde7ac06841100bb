/*
 * Holds recording paused until a resume request, a pause end date or a setting change moves it on.
 * A pause request stores a local-pause flag and an end date in the kit preferences. triggerTimeout
 * turns that date into a delayed TIMEOUT, which is armed only while the high-accuracy location
 * setting is monitoring. An accepted resume posts an unattended-recording tracking point, clears
 * both preferences and triggers RECORDING_RESUMED at once. If that setting is off, it sets
 * mResumePending instead, and the next SettingChangeEvent that turns the setting on fires the
 * resume.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.RecordingSettings;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewRecordingLifecycleEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Paused state.
 *
 * EventBus Listeners:
 *      onEvent(NewRecordingLifecycleEvent r) - Handles resume and pause requests.
 *      onEvent(SettingChangeEvent e) - Updates settings.
 *
 * State Event Triggers:
 *      RECORDING_RESUMED - On a resume request while location is monitored, or once location
 *           monitoring is turned on with a resume pending.
 *      TIMEOUT - When the pause end date is reached.
 */
public class PausedTrackingContextHandler extends TrackingContextHandler {

    private static final String TAG = "PausedTrackingContextHandler";

    /**
     * True from an accepted resume made while high-accuracy location is off until the setting
     * change that turns it on. It is reset on entry and on every request that takes the pause
     * branch.
     */
    private boolean mResumePending;

    @Override
    protected void enterState() {
        Logger.i(TAG, "Paused entered.");
        mResumePending = false;
        updateTrackingState();
        // No timer runs while high-accuracy location is off; a later setting change arms it
        // through retriggerTimeout.
        if (getTrackingContext().getSettings().get(RecordingSettings.HIGH_ACCURACY_LOCATION).monitoring) {
            triggerTimeout();
        }
    }

    @Override
    @Subscribe(sticky = true)
    public void onEvent(NewRecordingLifecycleEvent event) {
        // A state of 1 takes the resume path; any other value takes the pause path.
        if (event.state == 1) {
            // A resume is ignored only when its source is not 0 and the stored local-pause flag is
            // set. A pause made from source 0 sets that flag, so only a source-0 resume can lift
            // it.
            if (event.source == 0 || !KitManager.getInstance()
                    .getKitPreferences().getLocalPause()) {
                Map<Integer, TrackingSetting> settings = getTrackingContext().getSettings();
                Map<String, Integer> permissionMap = KitManager.getInstance().getPermissions();

                TrackingPoint trackingPoint = new TrackingPoint.Builder(TrackingPoint.Type
                        .UNATTENDED_RECORDING, getTrackingContext(), System.currentTimeMillis())
                        .setPauseContext(event.pauseContext)
                        .setGps(settings.get(1).monitoring &&
                                PermissionUtils.isGpsPermissionGranted(permissionMap))
                        .setWifi(settings.get(2).monitoring)
                        .setBatteryLevel(BatteryUtils.getBatteryLevel())
                        .build();

                KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(
                        trackingPoint));

                // Both preferences are cleared before the transition, and an end date of 0 is a
                // value the started state's pause check treats as not paused.
                KitManager.getInstance().getKitPreferences().setLocalPause(false);
                KitManager.getInstance().getKitPreferences().setRecordingPauseEndDateMs(0);

                if (getTrackingContext().getSettings().get(RecordingSettings.HIGH_ACCURACY_LOCATION)
                        .monitoring) {
                    trigger(TrackingEventEnum.RECORDING_RESUMED);
                } else {
                    // The resume is deferred: the timeout is cancelled and the state stays here
                    // until onEvent(SettingChangeEvent) sees high-accuracy monitoring on.
                    mResumePending = true;
                    cancelTrigger();
                    updateTrackingState();
                }
            } else {
                Logger.d(TAG, "Resume request ignored.");
            }
        } else {
            KitManager.getInstance().getKitPreferences().setLocalPause(event.source == 0);

            // A negative duration is stored unchanged, and triggerTimeout skips negative end
            // dates, so such a pause has no end. A positive duration, e.g. 600000 at time T,
            // stores T + 600000.
            KitManager.getInstance().getKitPreferences().setRecordingPauseEndDateMs(
                    event.pauseDurationMs < 0 ? event.pauseDurationMs : System.currentTimeMillis() +
                    event.pauseDurationMs);

            if (getTrackingContext().getSettings().get(RecordingSettings.HIGH_ACCURACY_LOCATION).monitoring) {
                retriggerTimeout();
            } else {
                cancelTrigger();
            }

            mResumePending = false;
            updateTrackingState();
        }

        // Removing the sticky event stops EventBus from delivering this same request again to a
        // sticky subscriber that registers later.
        KitManager.getInstance().getEventBus().removeStickyEvent(NewRecordingLifecycleEvent.class);
    }

    @Subscribe(sticky = true)
    @Override
    public void onEvent(SettingChangeEvent event) {
        getTrackingContext().setSettings(event.settings);

        if (getTrackingContext().getSettings().get(RecordingSettings.HIGH_ACCURACY_LOCATION).monitoring) {
            if (mResumePending) {
                // The return skips updateTrackingState, because the deferred resume leaves this
                // state.
                trigger(TrackingEventEnum.RECORDING_RESUMED);
                return;
            } else {
                retriggerTimeout();
            }
        } else {
            cancelTrigger();
        }

        updateTrackingState();
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        // The preserved location request is used only while high-accuracy location is off; with it
        // on, this state supplies no location request.
        if (!getTrackingContext().getSettings().get(RecordingSettings.HIGH_ACCURACY_LOCATION).monitoring) {
            return MasterConfig.PRESERVED_LOCATION_REQUEST;
        } else {
            return null;
        }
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
        Logger.i(TAG, "Paused exited.");
        // Pause preferences are cleared here only when the pause ran out; an accepted resume has
        // already cleared them.
        if (getTrackingContext().getLastEvent() == TrackingEventEnum.TIMEOUT) {
            KitManager.getInstance().getKitPreferences().setLocalPause(false);
            KitManager.getInstance().getKitPreferences().setRecordingPauseEndDateMs(0);
        }

        // Leaves an empty tracking request in the context for the next state.
        getTrackingContext().setTrackingRequest(new TrackingRequest.Builder().build());
    }

    private void retriggerTimeout() {
        cancelTrigger();
        triggerTimeout();
    }

    private void triggerTimeout() {
        // The delay is the end date minus now, floored at 0. An end date 5000 ms ahead fires
        // TIMEOUT in 5000 ms, while a stored 0 or a past date fires at once. A negative end date
        // arms nothing.
        long pauseEndAtMs = KitManager.getInstance().getKitPreferences().getRecordingPauseEndDateMs();

        if (pauseEndAtMs >= 0) {
            long delay = pauseEndAtMs - System.currentTimeMillis();
            trigger(TrackingEventEnum.TIMEOUT, delay <= 0 ? 0 : delay);
        }
    }
}
