/*
 * Uploads stored tracking points when an UploadRequestEvent arrives on the main thread. Each
 * datastore's index range is split into pages, and each page is queried into a dictionary with
 * device and session headers and handed to the subclass's getSinkObservable. The subscriber
 * requests one page at a time, and a page's range is posted for deletion only after that page's
 * response arrives. The next page is then pulled. mUploading, mCurrentSubscriber and the wakelock
 * are shared by onEvent, the subscriber and cleanup, which resets them when an upload completes,
 * fails or is aborted.
 */
package io.cens.android.sdk.recording.internal.upload;

import android.app.AlarmManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Pair;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.ExponentialBackOffRetry;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.INode;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.diagnostics.DiagnosticManager;
import io.cens.android.sdk.recording.internal.events.StorageDeleteEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.models.TrackingDictionary;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.storage.IDatastore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Uploads stored tracking data when an upload is requested.
 */
public abstract class Uploader implements INode {

    private static final String TAG = "Uploader";

    /**
     * Per-type keys that replace the default type name in the payload; getUploadKey checks them
     * first.
     */
    private static final Map<TrackingPoint.Type, String> OVERRIDE_UPLOAD_KEYS;

    /**
     * Types for which getPageRanges returns a page even when the datastore range is empty, so they
     * are sent in every upload.
     */
    private static final Set<TrackingPoint.Type> ALWAYS_REQUIRED_TYPES;

    /**
     * Types whose pages may be pulled in lite mode without wifi; see pull and how
     * Context.immediate is chosen.
     */
    private static final Set<TrackingPoint.Type> IMMEDIATE_TYPES;

    /**
     * keySet iteration order decides both upload order and which type counts as last.
     * getSourceObservable and isNextTypeImmediate rely on the map yielding the same order each
     * time it is iterated.
     */
    private final Map<TrackingPoint.Type, IDatastore> mDatastores;

    /**
     * Passed to IDatastore.query for every page.
     */
    private final boolean mEncoded;

    /**
     * Partial wakelock held from onStart until cleanup so the CPU keeps running while pages
     * upload.
     */
    private PowerManager.WakeLock mCurrentWakelock;

    /**
     * Written on the main thread by pull and read by getUploadChunk, which runs on the IO
     * scheduler, so it is volatile.
     */
    private volatile boolean mWifiConnected;

    /**
     * Guards onEvent so that only one upload pipeline runs at a time; only cleanup clears it.
     */
    private boolean mUploading;

    /**
     * The active subscriber, kept so that cleanup can unsubscribe it and stop further page
     * requests.
     */
    private Subscriber mCurrentSubscriber;

    /**
     * elapsedRealtime of the last completed upload. The value 0 means none has completed on this
     * instance, and allowUpload treats that as no throttle.
     */
    private long mLastUploadSuccessTimestampMs;

    public Uploader(Map<TrackingPoint.Type, IDatastore> datastores, boolean encoded) {
        mDatastores = datastores;
        mEncoded = encoded;
    }

    /**
     * Requests that arrive mid-upload are dropped rather than queued. Subscribing on the IO
     * scheduler and observing on the main scheduler keeps the subscriber's callbacks, and the
     * fields they touch, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final UploadRequestEvent event) {
        if (!mUploading && allowUpload()) {
            // Set before subscribing because onStart runs synchronously inside subscribe and may
            // already call cleanup through pull, which clears it again.
            mUploading = true;
            getSourceObservable(mEncoded)
                    .flatMap(new Func1<Pair<TrackingDictionary, Context>, Observable<Object>>() {
                        @Override
                        public Observable<Object> call(Pair<TrackingDictionary, Context> data) {
                            // The Context goes to the sink as a plain Object, and the sink is
                            // expected to emit it back so that onNext can read its range.
                            return getSinkObservable(data.second.type, data.first,
                                    data.second.last, data.second);
                        }
                    })
                    .subscribeOn(KitManager.getInstance().getIOScheduler())
                    .observeOn(KitManager.getInstance().getMainScheduler())
                    .retryWhen(new ExponentialBackOffRetry(
                            10000L,
                            3,
                            KitManager.getInstance().getMainHandler()))
                    .subscribe(new Subscriber<Object>() {

                        // Total points acknowledged in this upload, summed from page sizes in
                        // onNext.
                        private int mSampleCount;

                        @Override
                        public void onStart() {
                            super.onStart();
                            Logger.d(TAG, "Upload started.");
                            // Stored before pull so that cleanup can unsubscribe this subscriber
                            // if pull aborts straight away.
                            mCurrentSubscriber = this;
                            mSampleCount = 0;
                            acquireWakelock();
                            // Passing true means lite mode alone is enough to let the first page
                            // go out without wifi, whatever its type.
                            pull(true);
                        }

                        @Override
                        public void onCompleted() {
                            Logger.d(TAG, "Upload succeeded.");
                            // Only uploads of 100 or more points are logged at info level.
                            if (mSampleCount >= 100) {
                                Logger.i(TAG, "Data uploaded. sample_count=%d on_wifi=%b",
                                        mSampleCount, mWifiConnected);
                            }
                            // Feeds the hourly lite-mode throttle in allowUpload.
                            mLastUploadSuccessTimestampMs = SystemClock.elapsedRealtime();
                            cleanup(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.e(TAG, e, "Upload failed.");
                            // Reached when retryWhen gives up on an error; cleanup persists the
                            // upload as aborted.
                            cleanup(true);
                        }

                        @Override
                        public void onNext(Object response) {

                            // Fails unless the sink emitted the Context it was given.
                            Check.isInstanceOf(response, "context", Context.class);

                            Context context = (Context) response;

                            // Pages are consecutive ranges where each starts at the previous end,
                            // so the size is second minus first; (200, 250) gives 50.
                            int pageSize = (int) context.range.second - (int) context.range.first;

                            DiagnosticManager.sendSampleCount(context.type.name(), pageSize);

                            Logger.d(TAG, "Data store upload completed successfully. "
                                            + "tracking_point_type=%s page_size=%d",
                                    context.type, pageSize
                            );

                            // Deletion of a page is requested only after its upload response has
                            // arrived.
                            KitManager.getInstance().getEventBus()
                                    .post(new StorageDeleteEvent(context.type, context.range));

                            mSampleCount += pageSize;

                            // Context.immediate describes the page that comes next, so it decides
                            // whether that page may go out in lite mode without wifi.
                            pull(context.immediate);
                        }

                        // Requests one more page when wifi-only upload is off, wifi is connected,
                        // or lite mode is on and immediate is true. Otherwise it ends the upload
                        // through cleanup(true). mWifiConnected is refreshed on every call, so
                        // later chunks report the current state.
                        private void pull(boolean immediate) {
                            mWifiConnected = KitManager.getInstance().isWifiConnected();
                            if (!KitManager.getInstance().getTrackingFeatures().isWifiOnlyUploadEnabled()
                                    || mWifiConnected
                                    || (KitManager.getInstance().getConfig().getLiteModeEnabled()
                                    && immediate)) {
                                request(1);
                            } else {
                                Logger.d(TAG, "Upload aborted.");
                                cleanup(true);
                            }
                        }

                    });
        }
    }

    /**
     * Without lite mode, uploads are never throttled. In lite mode, a new upload starts only if
     * none has succeeded yet or a full hour has passed since the last success. For example, a
     * success at 1,000,000 ms blocks new uploads until 4,600,000 ms.
     */
    private boolean allowUpload() {
        if (!KitManager.getInstance().getConfig().getLiteModeEnabled()) {
            return true;
        }
        long now = SystemClock.elapsedRealtime();
        return mLastUploadSuccessTimestampMs == 0
                || now >= mLastUploadSuccessTimestampMs + AlarmManager.INTERVAL_HOUR;
    }

    /**
     * Common exit for success, failure and abort. The aborted flag is persisted only while the
     * subscriber is still subscribed, so a later call does not overwrite it. The other fields and
     * the wakelock are reset every time.
     */
    private void cleanup(boolean aborted) {
        if (mCurrentSubscriber != null && !mCurrentSubscriber.isUnsubscribed()) {
            // persist whether the upload was aborted
            KitManager.getInstance().getKitPreferences().setUploadAborted(aborted);
            mCurrentSubscriber.unsubscribe();
        }
        mCurrentSubscriber = null;
        mUploading = false;
        releaseWakelock();
    }

    @Override
    public void register() {
        // Until this is called, onEvent receives no UploadRequestEvent.
        KitManager.getInstance().getEventBus().register(this);
    }

    @Override
    public void unregister() {
        KitManager.getInstance().getEventBus().unregister(this);
    }

    /**
     * Splits the datastore's range into consecutive pages of at most getDataPacketSampleCount
     * points each.
     */
    private static List<Pair<Integer, Integer>> getPageRanges(TrackingPoint.Type type,
                                                              IDatastore datastore) {
        List<Pair<Integer, Integer>> ranges = new ArrayList<>();
        Pair<Integer, Integer> range = datastore.getRange();

        // For types outside ALWAYS_REQUIRED_TYPES, no page is produced when first >= second,
        // unless first equals second and is positive. Always-required types fall through and get
        // at least one page.
        if (!ALWAYS_REQUIRED_TYPES.contains(type)
                && range.first >= range.second
                && !(range.first.equals(range.second) && range.first > 0)) {
            /* nothing to send */
            return ranges;
        }

        int size = range.second - range.first;
        int chunkSize = KitManager.getInstance().getConfig().getDataPacketSampleCount();
        // Example: range (0, 250) with a chunk size of 100 gives 2 full chunks and a leftover of
        // 50, so the pages are (0,100), (100,200) and (200,250).
        if (size <= chunkSize) {
            /* single chunk */
            ranges.add(range);
        } else {
            int chunks = size / chunkSize;
            int leftover = size % chunkSize;
            int offset = range.first;
            for (int i = 0; i < chunks; i++) {
                ranges.add(new Pair<>(offset, offset + chunkSize));
                offset += chunkSize;
            }
            if (leftover > 0) {
                ranges.add(new Pair<>(offset, offset + leftover));
            }
        }
        return ranges;
    }

    /**
     * Emits one Context per page across all datastores, in keySet order. Only the final page of
     * the final type that has pages is marked last and carries the trip end hint.
     */
    private Observable<Pair<TrackingDictionary, Context>> getSourceObservable(
            final boolean encoded) {
        // Ranges for every type are computed before anything is emitted, so the last type with
        // pages is known when its final page goes out.
        return Observable.create(new Observable.OnSubscribe<Context>() {
            @Override
            public void call(final Subscriber<? super Context> subscriber) {
                try {
                    Map<TrackingPoint.Type, List<Pair<Integer, Integer>>> allRanges =
                            new HashMap<>();
                    TrackingPoint.Type lastType = null;
                    // lastType ends as the last type in keySet order that has at least one page.
                    for (TrackingPoint.Type t : mDatastores.keySet()) {
                        List<Pair<Integer, Integer>> r = getPageRanges(t, mDatastores.get(t));
                        allRanges.put(t, r);
                        if (!r.isEmpty()) {
                            lastType = t;
                        }
                    }
                    for (Iterator<TrackingPoint.Type> i = mDatastores.keySet().iterator(); i.hasNext(); ) {
                        final TrackingPoint.Type type = i.next();
                        List<Pair<Integer, Integer>> ranges = allRanges.get(type);
                        for (int j = 0; j < ranges.size(); j++) {
                            // Once unsubscribed, the remaining pages are skipped, yet both loops
                            // still run to the end and onCompleted is still called.
                            if (subscriber.isUnsubscribed()) {
                                continue;
                            }
                            Pair<Integer, Integer> range = ranges.get(j);
                            Logger.d(TAG, "Sourcing tracking points. tracking_point_type=%s "
                                            + "page_size=%d", type,
                                    (int) range.second - (int) range.first);
                            Context context;
                            if (type == lastType && j == ranges.size() - 1) {
                                Logger.d(TAG, "Sourcing last page.");
                                context = new Context(type, range, true, true,
                                        IMMEDIATE_TYPES.contains(type));
                            } else {
                                // The immediate flag tells pull whether the page after this one
                                // may be sent. On a type's final page it therefore comes from the
                                // next type in keySet order, and otherwise from this type.
                                boolean immediate = j == ranges.size() - 1
                                        ? isNextTypeImmediate(type)
                                        : IMMEDIATE_TYPES.contains(type);
                                context = new Context(type, range, false, false, immediate);
                            }
                            subscriber.onNext(context);
                        }
                    }
                    Logger.d(TAG, "Sourcing completed.");
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .onBackpressureBuffer()
                .map(new Func1<Context, Pair<TrackingDictionary, Context>>() {
                    @Override
                    public Pair<TrackingDictionary, Context> call(final Context context) {
                        Logger.d(TAG, "Preparing data chunk...");
                        // Queries this page's range and wraps the points; only the overall final
                        // page carries a true tripEndHint.
                        IDatastore datastore = mDatastores.get(context.type);
                        List<TrackingDictionary> dictionaries =
                                datastore.query(context.range, encoded);
                        TrackingDictionary dictionary = getUploadChunk(
                                context.type, dictionaries, context.tripEndHint);
                        return new Pair<>(dictionary, context);
                    }
                });
    }

    /**
     * Converts a chunk of stored data into a {@link TrackingDictionary}.
     */
    private TrackingDictionary getUploadChunk(TrackingPoint.Type type,
                                              List<TrackingDictionary> dictionaries,
                                              boolean tripEnded) {
        // Without a session, the driver and device ids are sent as empty strings.
        boolean hasSession = Registrar.getCoreManager().getSession() != null;
        TrackingDictionary dictionary = new TrackingDictionary();
        dictionary.put("schema_version", 1);
        dictionary.put("driver_id",
                hasSession ? Registrar.getCoreManager().getSession().getDriverId() : "");
        dictionary.put("device_id",
                hasSession ? Registrar.getCoreManager().getSession().getDeviceId() : "");
        dictionary.put("trip_end_hint", tripEnded ? 1 : 0);
        dictionary.put("device_type", "ANDROID");
        dictionary.put("device_model", Build.MODEL);
        dictionary.put("device_name", Build.MODEL);
        dictionary.put("nickname", Build.MODEL);
        dictionary.put("os_version", Build.VERSION.RELEASE);
        dictionary.put("app_version",
                PackageUtils.getAppVersion(Registrar.getCoreManager().getContext()));
        dictionary.put("app_id", PackageUtils.getAppId(Registrar.getCoreManager().getContext()));
        dictionary.put("install_id", Registrar.getCoreManager().getInstanceId());
        // Uses the wifi state last read by pull.
        dictionary.put("wifi_connected", mWifiConnected ? 1 : 0);

        // The points sit under a per-type key as a map with a single "points" entry, next to the
        // header fields.
        Map<String, Object> content = new TrackingDictionary();
        content.put("points", dictionaries);
        dictionary.put(getUploadKey(type), content);

        return dictionary;
    }

    /**
     * The override map takes precedence, then the low-resolution pressure key when that feature is
     * on, and otherwise the type's default name.
     */
    private static String getUploadKey(TrackingPoint.Type type) {
        if (OVERRIDE_UPLOAD_KEYS.get(type) != null) {
            return OVERRIDE_UPLOAD_KEYS.get(type);
        } else if (type == TrackingPoint.Type.PRESSURE
                && KitManager.getInstance().getTrackingFeatures().isUploadLowResPressureEnabled()) {
            return "pressure_low_precision";
        } else {
            return TrackingPoint.getTypeName(type);
        }
    }

    protected abstract Observable<Object> getSinkObservable(TrackingPoint.Type type,
                                                            TrackingDictionary dictionary,
                                                            boolean last, Object context);

    /**
     * Returns whether the type after the given one in keySet order is immediate, even if that next
     * type has no pages. Returns true when the given type is the last key or is not a key at all.
     */
    private boolean isNextTypeImmediate(TrackingPoint.Type type) {
        boolean isNext = false;
        for (TrackingPoint.Type t : mDatastores.keySet()) {
            if (isNext) {
                return IMMEDIATE_TYPES.contains(t);
            }
            if (type == t) {
                isNext = true;
            }
        }
        return true;
    }

    /**
     * A new partial wakelock is created and acquired only when none is currently held.
     */
    private void acquireWakelock() {
        if (mCurrentWakelock == null || !mCurrentWakelock.isHeld()) {
            PowerManager manager = KitManager.getInstance().getPowerManager();
            mCurrentWakelock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            mCurrentWakelock.acquire();
        }
    }

    /**
     * Releases the lock only if it is held, and always drops the reference so that acquireWakelock
     * creates a fresh one next time.
     */
    private void releaseWakelock() {
        if (mCurrentWakelock != null && mCurrentWakelock.isHeld()) {
            mCurrentWakelock.release();
        }
        mCurrentWakelock = null;
    }

    static {
        // Only USER_ACCELERATION overrides its upload key here.
        OVERRIDE_UPLOAD_KEYS = new HashMap<TrackingPoint.Type, String>() {
            {
                put(TrackingPoint.Type.USER_ACCELERATION, "user-acceleration");
            }
        };
        ALWAYS_REQUIRED_TYPES = new HashSet<TrackingPoint.Type>() {
            {
                add(TrackingPoint.Type.DEVICE_CONTEXT);
                add(TrackingPoint.Type.GPS);
            }
        };
        IMMEDIATE_TYPES = new HashSet<TrackingPoint.Type>() {
            {
                add(TrackingPoint.Type.DEVICE_CONTEXT);
            }
        };
    }

    /**
     * Describes one page: its type and index range, last and tripEndHint (always set together, and
     * only on the upload's final page), and immediate, which applies to the page after this one.
     */
    private static class Context {
        private final TrackingPoint.Type type;
        private final Pair<Integer, Integer> range;
        private final boolean last;
        private final boolean tripEndHint;
        private final boolean immediate;

        private Context(TrackingPoint.Type type, Pair<Integer, Integer> range, boolean last,
                        boolean tripEndHint, boolean immediate) {
            this.type = type;
            this.range = range;
            this.last = last;
            this.tripEndHint = tripEndHint;
            this.immediate = immediate;
        }
    }
}
