package io.cens.android.sdk.recording.internal.testing;

import android.util.Log;

import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;

/**
 * Creates periodic upload requests to be sent to the server, for desktop development
 * purposes.
 */
public class PeriodicUploadRunnable implements Runnable {
    /**
     * How frequently to send uploads, in seconds.
     */
    public static int delaySeconds = 20;


    @Override
    public void run() {
        // Rescheduling happens before the event is posted, so the cycle continues even if posting
        // throws. delaySeconds is read each cycle, and 20 gives 20000 ms.
        KitManager.getInstance()
                .getTrackingHandler()
                .postDelayed(this, delaySeconds * 1000);

        KitManager.getInstance()
                .getEventBus()
                .post(new UploadRequestEvent());
        Log.d("PeriodicUploadRunnable",
                "Desktop test - posted UploadRequestEvent.");
    }
}
