package io.cens.android.sdk.recording.internal.testing;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;

import java.util.ArrayList;
import java.util.List;

/**
 * Script to simulate idling for a few seconds after trip starts up.
 * 3 seconds is used by default.
 */
public class IdleTestRunnable extends TestRunnableBase {

    private int mCurrentSampleCount = 0;

    @Override
    protected List<TrackingActivityPrediction> getActivityPredictions() {
        List<TrackingActivityPrediction> result =
                new ArrayList<TrackingActivityPrediction>(1);
        result.add(new TrackingActivityPrediction(TrackingActivityPrediction.Type.WALKING, 100));
        return result;
    }

    @Override
    public void run() {
        super.run();

        // WALKING is published four times: the first run plus three reposts one second apart. The
        // upload request goes out on the fourth run.
        if (mCurrentSampleCount < 3 ) {
            // Idle 3 seconds, then finish.
            mCurrentSampleCount = mCurrentSampleCount + 1;
            KitManager.getInstance().getTrackingHandler().postDelayed(this, 1000);
        } else {
            // Done idling, manually trigger upload request.
            KitManager.getInstance().getEventBus().post(new UploadRequestEvent());
            // Resetting lets a later post of this same instance idle the full count again.
            mCurrentSampleCount = 0;
        }
    }
}
