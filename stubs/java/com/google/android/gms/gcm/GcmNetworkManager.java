/*
 * Stand-in for Google's GcmNetworkManager (play-services-gcm, which is not served), written from
 * the recording SDK's calls: getInstance, schedule(PeriodicTask), cancelTask(tag, service).
 * A scheduled task runs the service's onRunTask on a background thread once per period (the
 * first run one period after scheduling). The network and charging requirements and persistence
 * are not enforced.
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class GcmNetworkManager {

    private static GcmNetworkManager s_mInstance;

    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "gcm-network-manager");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<String, ScheduledFuture<?>> mTasks = new HashMap<>();

    private GcmNetworkManager() {
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        if (s_mInstance == null) {
            s_mInstance = new GcmNetworkManager();
        }
        return s_mInstance;
    }

    private static String key(String tag, Class<? extends GcmTaskService> service) {
        return service.getName() + "/" + tag;
    }

    /**
     * With updateCurrent false, a task already scheduled under the same tag and service is kept.
     */
    public synchronized void schedule(final PeriodicTask task) {
        final String key = key(task.getTag(), task.getService());
        ScheduledFuture<?> current = mTasks.get(key);
        if (current != null) {
            if (!task.isUpdateCurrent()) {
                return;
            }
            current.cancel(false);
        }
        final GcmTaskService service;
        try {
            service = task.getService().getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + task.getService().getName(), e);
        }
        mTasks.put(key, mExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                try {
                    service.onRunTask(new TaskParams(task.getTag()));
                } catch (RuntimeException e) {
                    Log.e("GcmNetworkManager", "Task failed: " + key, e);
                }
            }
        }, task.getPeriod(), task.getPeriod(), TimeUnit.SECONDS));
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        ScheduledFuture<?> current = mTasks.remove(key(tag, service));
        if (current != null) {
            current.cancel(false);
        }
    }
}
