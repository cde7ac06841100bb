package io.cens.android.sdk.recording.internal.storage;

import android.os.Handler;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.MessagingUtils;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.INode;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewBatchTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.StorageDeleteAllEvent;
import io.cens.android.sdk.recording.internal.events.StorageDeleteEvent;
import io.cens.android.sdk.recording.internal.events.StorageTrimEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Manages the collection of datastores.
 */
public class StorageManager implements INode {
    private final Map<TrackingPoint.Type, IDatastore> mDatastores;
    private Handler mStorageHandler;

    /**
     * @param datastores A collection of {@code Datastore} instances to manage.
     */
    public StorageManager(Map<TrackingPoint.Type, IDatastore> datastores) {
        // The map is kept by reference, not copied, so later changes by the caller show through
        // here.
        mDatastores = datastores;
    }

    /**
     * Without a handler (before register, or in unit tests) the task runs inline on the caller's
     * thread. Otherwise it is queued, so all datastore work runs one task at a time, in posting
     * order.
     */
    private void post(Runnable runnable) {
        if (mStorageHandler == null) {
            runnable.run();
        } else {
            mStorageHandler.post(runnable);
        }
    }

    /***
     * Inserts the resulting {@link List} of {@link TrackingPoint}s from the {@link NewBatchTrackingPointEvent} into
     * the appropriate storage provider; iff the {@link Map} of {@link IDatastore}s also contains a {@link
     * IDatastore} that maps to this {@link TrackingPoint.Type}.
     *
     * @param event The {@link NewBatchTrackingPointEvent} to insert into a corresponding {@link IDatastore}.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final NewBatchTrackingPointEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                // Raw batches are never stored, and a type with no datastore in the map is dropped
                // without any log.
                if (mDatastores.containsKey(event.trackingPointType) && !event.raw) {
                    IDatastore datastore = mDatastores.get(event.trackingPointType);
                    // The returned int is logged as an insert count, not as a row id like the
                    // single-point insert.
                    int id = datastore.insert(event.batch);

                    Logger.d("StorageManager", "Inserted tracking point batch. insert_count=%d table=%s", id,
                            event.trackingPointType.name());
                }
            }
        });
    }

    /**
     * Inserts the {@link TrackingPoint} from the {@link NewTrackingPointEvent} into the appropriate storage provider; iff
     * the {@link Map} of {@link IDatastore}s also contains a {@link IDatastore} that maps to this {@link
     * TrackingPoint.Type}.
     *
     * @param event The {@link NewTrackingPointEvent} to insert into a corresponding {@link IDatastore}.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final NewTrackingPointEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mDatastores.containsKey(event.trackingPoint.getType())) {
                    IDatastore datastore = mDatastores.get(event.trackingPoint.getType());
                    long id = datastore.insert(event.trackingPoint);

                    Logger.d("StorageManager", "Inserted tracking point. row_id=%d table=%s", id,
                            event.trackingPoint.getType().name());
                }
            }
        });
    }

    /**
     * Deletes all of the contents within all of the collection of managed {@link IDatastore}s.
     *
     * @param event The {@link StorageDeleteAllEvent} used to trigger the delete.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final StorageDeleteAllEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                // deleteAll runs as a log argument, so Java evaluates it whether or not the debug
                // line is printed.
                for (Map.Entry<TrackingPoint.Type, IDatastore> entry : mDatastores.entrySet()) {
                    Logger.d("StorageManager", "Deleted all tracking points. deleted_rows=%d table=%s",
                            entry.getValue().deleteAll(),
                            entry.getKey().name());
                }
            }
        });
    }

    /**
     * Deletes all of the contents of the {@link IDatastore} that matches the {@link TrackingPoint.Type} within
     * the given range.
     *
     * @param event The {@link StorageDeleteEvent} used to trigger the delete.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final StorageDeleteEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                IDatastore datastore = mDatastores.get(event.trackingPointType);
                int deletedRows = datastore.delete(event.range);

                Logger.d("StorageManager", "Deleted tracking point range. deleted_rows=%d table=%s", deletedRows,
                        event.trackingPointType.name());
            }
        });
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(final StorageTrimEvent event) {
        post(new Runnable() {
            @Override
            public void run() {
                int deleteCount;

                for (Map.Entry<TrackingPoint.Type, IDatastore> entry : mDatastores.entrySet()) {
                    IDatastore datastore = entry.getValue();
                    // The same time window is applied to every managed table, and each table logs
                    // its own result.
                    deleteCount = datastore.delete(event.fromTimestampMs, event.toTimestampMs);
                    if (deleteCount > 0) {
                        Logger.w("StorageManager", "Old data evicted. table=%s", entry.getKey().name());
                    } else {
                        Logger.d("StorageManager", "Old data not evicted.");
                    }
                }
            }
        });
    }

    @Override
    public void register() {
        // Until the handler is assigned below, events received here run inline on the posting
        // thread.
        KitManager.getInstance().getEventBus().register(this);

        // In unit tests the handler stays null, so every task runs synchronously.
        mStorageHandler = PackageUtils.isUnitTest() ? null : MessagingUtils.createHandler("storage");

        // Datastores are initialized on the storage thread, ahead of any event work posted after
        // this point.
        post(new Runnable() {
            @Override
            public void run() {
                for (IDatastore datastore : mDatastores.values()) {
                    datastore.initialize();
                }
            }
        });
    }

    @Override
    public void unregister() {
        // Release and handler disposal are queued behind tasks already posted, so pending inserts
        // and deletes finish before the datastores are released.
        post(new Runnable() {
            @Override
            public void run() {
                for (IDatastore datastore : mDatastores.values()) {
                    datastore.release();
                }

                // The handler is null in unit tests, so there is nothing to dispose.
                if (mStorageHandler != null) {
                    MessagingUtils.disposeHandler(mStorageHandler);
                }
            }
        });

        KitManager.getInstance().getEventBus().unregister(this);
    }
}
