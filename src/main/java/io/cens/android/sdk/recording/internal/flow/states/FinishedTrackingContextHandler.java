/*
 * Terminal state. On entry it updates the tracking state, builds one DEVICE_CONTEXT tracking point
 * and posts it. The point records GPS and Wi-Fi monitoring, permission flags, network type and
 * battery level. A runnable queued on the tracking handler then clears the tracked state and
 * unregisters this handler from the event bus. It requests no location or sensors.
 */
package io.cens.android.sdk.recording.internal.flow.states;

import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;
import io.cens.android.sdk.recording.internal.utils.TelephonyUtils;

import java.util.List;
import java.util.Map;

/**
 * Finished tracking context handler.
 *
 */
public class FinishedTrackingContextHandler extends TrackingContextHandler {
    @Override
    protected void enterState() {
        updateTrackingState();

        // The settings map must hold entries for keys 1 and 2, which feed the GPS and Wi-Fi flags;
        // a missing entry would throw when its field is read.
        final Map<Integer, TrackingSetting> trackingSettingMap =
                KitManager.getInstance().getSettings();
        final Map<String, Integer> permissionMap =
                KitManager.getInstance().getPermissions();

        // The point's time is the elapsed time since the context's reference time, as computed by
        // TimeUtils.getSafeElapsedTimeMs.
        TrackingPoint locationPoint = new TrackingPoint
                .Builder(TrackingPoint.Type.DEVICE_CONTEXT, getTrackingContext(),
                TimeUtils.getSafeElapsedTimeMs(getTrackingContext().getReferenceTimeMs()))
                .setGps(trackingSettingMap.get(1).monitoring && PermissionUtils.isGpsPermissionGranted(permissionMap))
                .setWifi(trackingSettingMap.get(2).monitoring)
                .setAppStats(PermissionUtils.isAppStatsPermissionGranted(trackingSettingMap))
                .setPhoneCalls(PermissionUtils.isPhoneCallPermissionGranted(permissionMap))
                .setTextMessages(PermissionUtils.isSmsPermissionGranted(permissionMap))
                .setNetworkType(TelephonyUtils.getNetworkType())
                .setBatteryLevel(BatteryUtils.getBatteryLevel())
                .build();

        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(locationPoint));
        // Clearing and unregistering are queued behind the current work on the tracking handler,
        // so they run only after the device-context point has been posted.
        KitManager.getInstance().getTrackingHandler().post(new Runnable() {
            @Override
            public void run() {
                // Clear tracked state after the tracking point has been posted.
                clearTrackingState();

                // Unregister from EventBus to inhibit further processing of events.
                KitManager.getInstance().getEventBus().unregister(FinishedTrackingContextHandler.this);
            }
        });
    }

    @Override
    protected long getActivityRecognitionIntervalMs() {
        // This handler returns -1, unlike the other states, which return Long.MAX_VALUE, 0 or
        // 60000.
        return -1L;
    }

    @Override
    protected TrackingLocationRequest getLocationRequest() {
        return null;
    }

    @Override
    protected List<TrackingSensorRequest> getSensorRequests() {
        return null;
    }
}
