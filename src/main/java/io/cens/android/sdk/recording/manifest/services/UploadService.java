package io.cens.android.sdk.recording.manifest.services;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;

import io.cens.android.sdk.core.SessionManager;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.MessagingUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;

/**
 * Requests an upload of unsynced data when the scheduled task runs.
 */
public class UploadService extends GcmTaskService {

    private static final String TAG = "UploadService";

    /**
     * Fall-back path for uploads: when the session is initialized, an upload request is posted
     * and the task waits briefly so the request can be queued.
     *
     * @param taskParams Parameters of the task assigned by the task manager
     * @return An int indicating whether the execution was successful or if it should
     * be rescheduled.
     */

    @Override
    public int onRunTask(TaskParams taskParams) {
        Logger.t(TAG, "onRunTask()");

        // Without an initialized session nothing is posted, yet the task still reports success.
        if (SessionManager.getInstance().isInitialized()) {
            // If SessionManager is initialized.

            // Attempt sync.
            KitManager.getInstance().getEventBus().post(new UploadRequestEvent());

            // Pause just a bit so that the request at least gets queued.
            MessagingUtils.sleep(10000L);
        }

        // 0 is GcmNetworkManager.RESULT_SUCCESS, so the task is never rescheduled, even when no
        // upload was requested.
        return 0;
    }
}
