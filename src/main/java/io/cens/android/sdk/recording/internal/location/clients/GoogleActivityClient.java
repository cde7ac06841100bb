/*
 * Requests and removes activity recognition updates from Google Play services, delivered as
 * broadcasts to ActivityReceiver's action through one PendingIntent. Both calls need a connected
 * GoogleApiClient and the activity recognition permission; otherwise they log an error and return
 * false. A true return only means the call was sent, since the outcome arrives later in a callback
 * that just logs the status.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognition;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.location.IActivityClient;
import io.cens.android.sdk.recording.internal.receivers.ActivityReceiver;

/**
 * Client responsible of received activity updates provided by Google's Activity Recognition API.
 */
public class GoogleActivityClient implements IActivityClient {

    /**
     * Must already be connected before requestUpdates or removeUpdates, which return false
     * otherwise; this class never connects it.
     */
    private final GoogleApiClient mClient;
    private final PendingIntent mPendingIntent;

    GoogleActivityClient(final GoogleApiClient client) {
        this.mClient = client;
        // Request code 0, mutable so the system can add its results, and so limited to this app's
        // package; the same PendingIntent is used to request and to remove, so removal matches the
        // registered updates.
        this.mPendingIntent = PendingIntent.getBroadcast(Registrar.getCoreManager().getContext(), 0, new Intent(
                ActivityReceiver.getBroadcastIntentAction()).setPackage(Registrar.getCoreManager().getContext().getPackageName()),
                PendingIntent.FLAG_MUTABLE);
    }

    @RequiresPermission(anyOf = "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @Override
    public boolean removeUpdates() {

        if (mClient.isConnected() && PackageUtils
                .isPermissionGranted(Registrar.getCoreManager().getContext(), "com.google.android.gms.permission.ACTIVITY_RECOGNITION")) {
            // Removal passes the same PendingIntent as the request, so it cancels that
            // registration; the status is logged but not returned.
            ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(mClient, mPendingIntent).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(final Status status) {
                    Logger.d(GoogleActivityClient.class.getSimpleName(), "Removed activity updates. status=%s", status.getStatusMessage());
                }
            });
            return true;
        } else {
            Logger.e(GoogleActivityClient.class.getSimpleName(), "Failed to remove updates.");
            return false;
        }
    }

    @RequiresPermission(anyOf = "com.google.android.gms.permission.ACTIVITY_RECOGNITION")
    @Override
    public boolean requestUpdates(final long intervalMs) {

        if (mClient.isConnected() && PackageUtils
                .isPermissionGranted(Registrar.getCoreManager().getContext(), "com.google.android.gms.permission.ACTIVITY_RECOGNITION")) {
            // Example: intervalMs 10000 asks for activity results about every ten seconds; Play
            // services treats the interval as a hint and may deliver more or less often.
            Logger.d(GoogleActivityClient.class.getSimpleName(), "Requesting activity updates. intervalMs=\"%d\"", intervalMs);
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(mClient, intervalMs, mPendingIntent).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(final Status status) {
                            Logger.d(GoogleActivityClient.class.getSimpleName(), "Requested activity updates. status=%s", status.getStatusMessage());
                        }
                    });
            // Returned before onResult runs, so a failed status shows only in the log.
            return true;
        } else {
            Logger.e(GoogleActivityClient.class.getSimpleName(), "Failed to request updates.");
            return false;
        }
    }
}
