/*
 * Simulates driving by publishing one AUTOMOTIVE prediction with value 100 through
 * TestRunnableBase.run, then reposting itself on the tracking handler each second.
 */
package io.cens.android.sdk.recording.internal.testing;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;

import java.util.ArrayList;
import java.util.List;

/**
 * Script to simulate a drive to trigger a trip for testing purpose.
 */
public class DriveTestRunnable extends TestRunnableBase {

    @Override
    protected List<TrackingActivityPrediction> getActivityPredictions() {
        List<TrackingActivityPrediction> result = new ArrayList<TrackingActivityPrediction>(1);
        result.add(new TrackingActivityPrediction(TrackingActivityPrediction.Type.AUTOMOTIVE, 100));
        return result;
    }

    @Override
    public void run() {
        super.run();
        // Reposting after publishing makes this a 1000 ms loop with no counter to end it, unlike
        // IdleTestRunnable.
        KitManager.getInstance().getTrackingHandler().postDelayed(this, 1000);
    }
}
