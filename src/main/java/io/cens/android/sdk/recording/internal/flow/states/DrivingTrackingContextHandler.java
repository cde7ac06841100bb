/*
 * Active driving state. On entry it resets its counters, picks a delegate and starts a 60 s
 * watchdog. Each tracking point goes to the delegate first. An accurate GPS fix at driving speed
 * or below driving speed resets the watchdog, while inaccurate fixes do not, so a minute without
 * an accurate fix fires TIMEOUT. Six fast fixes trigger FLYING_SPEED_MET, and a slow fix schedules
 * DRIVING_SPEED_UNMET. The delegate can swap the location request through the listener callback.
 * Exit stops the watchdog and stamps the exit-window time that the cooldown state uses.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import android.os.SystemClock;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.config.MasterConfig;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.StorageDeleteAllEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.delegates.DummyTrackingContextHandlerDelegate;
import io.cens.android.sdk.recording.internal.flow.states.delegates.LowPowerDrivingTrackingContextHandlerDelegate;
import io.cens.android.sdk.recording.internal.flow.states.delegates.TrackingContextHandlerDelegate;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum;
import io.cens.android.sdk.recording.internal.utils.ActivityRecognitionUtils;
import io.cens.android.sdk.recording.internal.utils.AudioUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Driving tracking context handler.
 *
 */
public class DrivingTrackingContextHandler extends TrackingContextHandler implements
        TrackingContextHandlerDelegate.Listener {
    private static final String TAG = "DrivingTrackingContextHandler";

    /**
     * Count of accurate fixes at or above 69.4 m/s. Only an accurate fix at driving speed below
     * that resets it.
     */
    private int mFlyingSampleCount;
    /**
     * These three fields hold elapsedRealtime stamps for throttling and are zeroed on entry. Once
     * the device has been up longer than the interval, the first point after entry acts at once.
     */
    private long mLastBluetoothDetectionTimeMs;
    private long mLastClearDataTimeMs;
    private long mUploadDataTimeMs;
    /**
     * Set by the delegate through onLocationRequestChanged; null selects the high-accuracy
     * default.
     */
    private TrackingLocationRequest mCurrentLocationRequest;
    private TrackingContextHandlerDelegate mDelegate;
    private final WatchdogRunnable mWatchdogRunnable = new WatchdogRunnable();

    /**
     * Paired-device detection runs at most once per 60 s. In developer mode only, it posts
     * StorageDeleteAllEvent at most every 10 minutes when test auto-upload is off, or
     * UploadRequestEvent at most every 60 s when it is on.
     */
    private void detectAndThrottlePairedDevices() {
        long currentMs = SystemClock.elapsedRealtime();

        if (currentMs > (60000L + mLastBluetoothDetectionTimeMs)) {
            AudioUtils.detectPairedDevices(getTrackingContext());
            mLastBluetoothDetectionTimeMs = currentMs;
        }

        if (!KitManager.getInstance().getTrackingFeatures().isDeveloperModeEnabled()) {
            // Disallow enabling test features outside developer mode.
            return;
        }

        if (!KitManager.getInstance().getTrackingFeatures().isTestAutoUploadEnabled()
                && (currentMs > (600000L + mLastClearDataTimeMs))) {
            // Manually simulate disk overrun when auto-upload is disabled.
            KitManager.getInstance().getEventBus().post(new StorageDeleteAllEvent());
            mLastClearDataTimeMs = currentMs;
        }

        if (KitManager.getInstance().getTrackingFeatures().isTestAutoUploadEnabled()
                && (currentMs > (60000L + mUploadDataTimeMs))) {
            // Manually simulate normal data upload when auto-upload is enabled.
            KitManager.getInstance().getEventBus().post(new UploadRequestEvent());
            mUploadDataTimeMs = currentMs;
        }
    }

    /**
     * Removing before posting keeps a single pending watchdog whose deadline is 60 s after the
     * latest accurate fix.
     */
    private void resetWatchog() {
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mWatchdogRunnable);
        KitManager.getInstance().getTrackingHandler().postDelayed(mWatchdogRunnable,
                60000L);
    }

    @Override
    protected void enterState() {
        mFlyingSampleCount = 0;
        mLastBluetoothDetectionTimeMs = 0L;
        mUploadDataTimeMs = 0L;
        mLastClearDataTimeMs = 0L;

        // Select low power driving delegate unless high frequency collection is enabled.
        mDelegate = KitManager.getInstance().getTrackingFeatures().isHighFrequencyCollectionEnabled() ?
                new DummyTrackingContextHandlerDelegate(this, this) :
                new LowPowerDrivingTrackingContextHandlerDelegate(this, this);

        mDelegate.enterState();

        updateTrackingState();
        AudioUtils.detectPairedDevices(getTrackingContext());
        // First watchdog deadline; if no accurate fix arrives within 60 s of entry, TIMEOUT fires.
        KitManager.getInstance().getTrackingHandler().postDelayed(mWatchdogRunnable,
                60000L);
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        // Regular polling interval.
        return 60000L;
    }

    @Override
    public TrackingLocationRequest getLocationRequest() {
        // The IMU-only test mode overrides any request set by the delegate, but only in developer
        // mode.
        if (KitManager.getInstance().getTrackingFeatures().isDeveloperModeEnabled()
                && KitManager.getInstance().getTrackingFeatures().isTestIMUOnlyEnabled()) {
            // IMU-only test mode.
            return MasterConfig.PRESERVED_LOCATION_REQUEST;
        }

        return (mCurrentLocationRequest == null) ? MasterConfig.HIGH_ACCURACY_LOCATION_REQUEST :
                mCurrentLocationRequest;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return KitManager.getInstance().getTrackingFeatures().getMotionSensors();
    }

    @Override
    @Subscribe
    public void onEvent(NewTrackingPointEvent event) {
        super.onEvent(event);

        // The delegate sees every point before this handler's own speed checks.
        mDelegate.onEvent(event);
        detectAndThrottlePairedDevices();

        if (event.trackingPoint.getType() == TrackingPoint.Type.GPS) {
            // Inaccurate fixes change nothing here and do not reset the watchdog.
            if (event.trackingPoint.getLocation().getAccuracy() >
                    50.0f) {
                Logger.d(TAG, "Accuracy doesn't meet driving criteria.");
            } else if (event.trackingPoint.getLocation().getSpeed() >=
                    4.02336f) {
                Logger.d(TAG, "Accuracy and speed meet criteria.");

                // 69.4 m/s is about 250 km/h.
                if ((event.trackingPoint.getLocation().getSpeed() >=
                        69.4f)) {
                    // Trigger takeoff eventually.
                    ++mFlyingSampleCount;

                    // The trigger fires on the sixth such fix and again on each later one while
                    // the count keeps rising. Slow or inaccurate fixes in between do not reset the
                    // count.
                    if (mFlyingSampleCount >= 6) {
                        Logger.d(TAG, "Taking off.");
                        trigger(TrackingEventEnum.FLYING_SPEED_MET);
                    }
                } else {
                    mFlyingSampleCount = 0;
                    // A fix at driving speed below flying speed drops the pending trigger, such as
                    // a DRIVING_SPEED_UNMET scheduled by an earlier slow fix.
                    cancelTrigger();
                }

                resetWatchog();
            } else {
                Logger.d(TAG, "Speed doesn't meet driving criteria.");

                // The transition is scheduled only when nothing is pending, so repeated slow fixes
                // do not reschedule it or override a flying trigger.
                if (pendingTrigger() == null) {
                    Logger.d(TAG, "Triggering delayed state transition.");
                    trigger(TrackingEventEnum.DRIVING_SPEED_UNMET,
                            2000L);
                }

                // A slow but accurate fix still proves the fixes are arriving, so it keeps the
                // watchdog alive.
                resetWatchog();
            }

            processTripDetection();
        } else if (event.trackingPoint.getType() == TrackingPoint.Type.ACTIVITY) {
            if (ActivityRecognitionUtils.isOnFoot(event.trackingPoint.getActivityPredictions())) {
                trigger(TrackingEventEnum.WALKING_ACTIVITY);
            }
        }
    }

    @Override
    public void onLocationRequestChanged(TrackingLocationRequest trackingLocationRequest) {
        mCurrentLocationRequest = trackingLocationRequest;
        // The state is re-applied so the new location request takes effect.
        updateTrackingState();
    }

    @Override
    protected void terminateState() {
        AudioUtils.detectPairedDevices(getTrackingContext());
        mDelegate.terminateState();
        // Stops the watchdog so it cannot fire TIMEOUT after this state is left.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mWatchdogRunnable);
        // The cooldown state reads this stamp to compute its timeout.
        getTrackingContext().setExitWindowActiveMonitoringTimeMs(SystemClock.elapsedRealtime());
    }

    /**
     * Fires TIMEOUT when resetWatchog has not run for 60 s.
     */
    private class WatchdogRunnable implements Runnable {
        @Override
        public void run() {
            Logger.e(TAG, "Watchdog expired.");
            trigger(TrackingEventEnum.TIMEOUT);
        }
    }
}
