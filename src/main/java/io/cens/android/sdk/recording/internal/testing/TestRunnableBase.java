package io.cens.android.sdk.recording.internal.testing;

import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.receivers.ActivityReceiver;

import java.util.List;

/**
 * Common class for receiving activity reports and emitting a sequence of
 * activities to trigger a trip - to be used for testing or playback.
 */
public abstract class TestRunnableBase implements Runnable {

    /**
     * Provides the list of activities predictions to pass to downstream.
     * @return The list of activities.
     */
    protected abstract List<TrackingActivityPrediction> getActivityPredictions();

    @Override
    public void run() {
        // Subclasses call super.run() first, so each cycle publishes its predictions before the
        // subclass decides whether to reschedule itself.
        ActivityReceiver.publish(getActivityPredictions());
    }
}
