/*
 * Fetches the backend recording status and pause schedule whenever an upload is requested, and
 * publishes them together as a sticky recording lifecycle event. A fetch starts only in SaaS mode
 * with lite mode off, and the mSyncing flag allows one fetch at a time. The flag is read and
 * written on the main thread. Upload requests reach this class only between register and
 * unregister.
 */
package io.cens.android.sdk.recording.internal.flow;

import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.ExponentialBackOffRetry;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.INode;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.Requests;
import io.cens.android.sdk.recording.internal.events.NewRecordingLifecycleEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPauseContext;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Pulls the recording status and pause schedule from the backend and publishes them as a
 * recording lifecycle event.
 */
public class FlowManager implements INode {

    /**
     * Set when a fetch starts and cleared on success or final failure; while true, further upload
     * requests are ignored.
     */
    private boolean mSyncing;

    private void publishLifecycleEvent(final TrackingPauseContext pauseContext) {
        // Posting goes through the tracking handler, so the event bus sees it on that handler's
        // thread, not on the main thread where the result arrives.
        KitManager.getInstance().getTrackingHandler().post(new Runnable() {
            @Override
            public void run() {
                // Unattended recording selects the argument set (1, 0L) and any other status
                // selects (0, -1L); the third argument is 1 either way. The sticky post lets
                // subscribers that register later still receive the latest event.
                if (pauseContext.getUnattentedRecording()) {
                    KitManager.getInstance().getEventBus().postSticky(new NewRecordingLifecycleEvent(
                            1, 0L,
                            1,
                            pauseContext));
                } else {
                    KitManager.getInstance().getEventBus().postSticky(new NewRecordingLifecycleEvent(
                            0, -1L,
                            1,
                            pauseContext));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadRequestEvent event) {
        if (ConfigUtils.isSaaSMode() &&
                !KitManager.getInstance().getConfig().getLiteModeEnabled() &&
                !mSyncing) {
            mSyncing = true;
            // flatMap pairs each status with a fresh pause schedule request, and zip waits for
            // both before building a context from the status flags plus the schedule. Network work
            // runs on io, and results are observed on the main thread.
            Requests.getRecordingStatusObservable()
                    .flatMap(trackingPauseContext -> Observable.zip(
                            Observable.just(trackingPauseContext),
                            Requests.getRecordingPauseObservable(),
                            (updatedRecordingStatus, recordingPauseSchedule) ->
                                    new TrackingPauseContext.Builder(updatedRecordingStatus.getUnattentedRecording())
                                            .setHeartbeatRecording(updatedRecordingStatus.getHeartbeatRecording())
                                            .setDriverRecordingIntent(updatedRecordingStatus.getDriverRecordingIntent())
                                            .setCompanyRecordingIntent(updatedRecordingStatus.getCompanyRecordingIntent())
                                            .setSchedule(recordingPauseSchedule)
                                            .build()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .retryWhen(new ExponentialBackOffRetry(
                            10 * 1000L,
                            3,
                            KitManager.getInstance().getMainHandler()))
                    .subscribe(
                            trackingPauseContext -> {
                                publishLifecycleEvent(trackingPauseContext);
                                // Cleared after publishing so the next upload request can start a
                                // new fetch.
                                mSyncing = false;
                            },
                            throwable -> {
                                // Reached once the exponential back-off retry stops retrying; the
                                // flag is reset so a later request can try again.
                                Logger.e("FlowManager", throwable, "Error getting recording status.");
                                mSyncing = false;
                            });
        }
    }

    @Override
    public void register() {
        KitManager.getInstance().getEventBus().register(this);
    }

    @Override
    public void unregister() {
        KitManager.getInstance().getEventBus().unregister(this);
    }
}
