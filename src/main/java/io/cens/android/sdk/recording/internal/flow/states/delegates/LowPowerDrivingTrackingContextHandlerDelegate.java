/*
 * Throttles GPS while driving in low-power mode by switching the listener between a high-priority
 * request and a passive one. On entry it schedules a precise request 30 seconds later. Each later
 * accurate GPS fix drops back to passive and reschedules the precise request 60 or 30 seconds
 * ahead, depending on speed. The pending flag makes fixes that arrive while passive do nothing
 * until the runnable runs and clears it.
 */
package io.cens.android.sdk.recording.internal.flow.states.delegates;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

/**
 * Tracking context handler delegate responsible of implementing the positioning strategy used for driving in Low Power mode.
 */
public class LowPowerDrivingTrackingContextHandlerDelegate extends TrackingContextHandlerDelegate {

    /**
     * A single reusable instance, so removeCallbacks cancels exactly what was posted earlier.
     */
    private final LocationRequestRunnable mLocationRequestRunnable = new LocationRequestRunnable();
    /**
     * True from the switch to passive until the runnable fires; while true, incoming fixes are
     * ignored.
     */
    private boolean mLocationRequestPending;

    public LowPowerDrivingTrackingContextHandlerDelegate(final TrackingContextHandler trackingContextHandler, final Listener listener) {
        super(trackingContextHandler, listener);
    }

    /**
     * Priority NONE is mapped by the platform client to the passive provider, at a 5 s interval
     * with no displacement filter.
     */
    private void requestPassiveLocationUpdates() {
        mListener.onLocationRequestChanged(new TrackingLocationRequest.Builder(TrackingLocationRequest.Priority.NONE)
                .setSmallestDisplacementMeters(0.0f)
                .setIntervalMs(5000)
                .setFastestIntervalMs(0)
                .build());
    }

    private void requestPreciseLocationUpdates() {
        mListener.onLocationRequestChanged(new TrackingLocationRequest.Builder(TrackingLocationRequest.Priority.HIGH)
                .setSmallestDisplacementMeters(0.0f)
                .setIntervalMs(5000)
                .setFastestIntervalMs(0)
                .build());
    }

    @Override
    public void enterState() {
        mLocationRequestPending = false;
        KitManager.getInstance().getTrackingHandler().postDelayed(mLocationRequestRunnable, 30000);
    }

    @Override
    public void onEvent(final NewTrackingPointEvent event) {

        // We require an accurate GPS location point
        if (event.trackingPoint.getType() != TrackingPoint.Type.GPS || event.trackingPoint.getLocation().getAccuracy() > 30) {
            return;
        }

        if (mLocationRequestPending) {
            return;
        }

        // Request no precise location update for the next minute when moving at >= 60MPH, for the next 30 seconds otherwise
        requestPassiveLocationUpdates();
        // Any earlier post is cancelled first so only one refresh is queued. Example: a 12
        // m-accurate fix at 30 m/s switches to passive and queues the precise request 60 s later;
        // at 20 m/s it is queued 30 s later.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mLocationRequestRunnable);
        KitManager.getInstance().getTrackingHandler()
                .postDelayed(mLocationRequestRunnable, event.trackingPoint.getLocation().getSpeed() >= 26.8f ? 60000 : 30000);
        mLocationRequestPending = true;
    }

    @Override
    public void terminateState() {
        // Cancels a queued refresh so it cannot fire after the state is left; the pending flag is
        // reset in enterState instead.
        KitManager.getInstance().getTrackingHandler().removeCallbacks(mLocationRequestRunnable);
    }

    private class LocationRequestRunnable implements Runnable {
        @Override
        public void run() {
            Logger.d(LowPowerDrivingTrackingContextHandlerDelegate.class.getSimpleName(), "Refreshing location request.");
            requestPreciseLocationUpdates();
            mLocationRequestPending = false;
        }
    }
}
