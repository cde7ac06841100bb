package io.cens.android.romero;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * <p>{@code RomeroHandler} supports invoking {@code Runnable} instances in exact time, even if the
 * device is asleep so long as the invocation delay is set sufficiently high to trigger the alarm
 * manager.</p>
 *
 * <p>Invocation accuracy for delays under the exact threshold rely on the base {@link Handler}
 * mechanism included in the Android SDK. In practice, this means that any of those invocations will
 * be delayed should the device be in doze mode.</p>
 *
 * <p>Doze mode proofing can be disabled by calling
 * {@link RomeroHandler#setDozeModeProof(boolean)} with a {@code false} argument.</p>
 *
 * @see Handler
 */
public class RomeroHandler {
    /**
     * A delay equal to this threshold still goes to the backing handler. Only strictly longer
     * delays become alarms.
     */
    private static final long DEFAULT_EXACT_THRESHOLD_MILLIS = 5000;
    /**
     * pattern() returns the escaped source text, so these are plain regex strings for
     * String.replaceAll.
     */
    private static final String DOLLAR_REGEX = Pattern.compile("\\$").pattern();
    private static final String DOT_REGEX = Pattern.compile("\\.").pattern();
    private static final String INTENT_ACTION_PREFIX = "io.cens.android.romero.intent.action";
    private static final String INTENT_ACTION_SUFFIX = "INTENT_ACTION";
    private static final String TAG = RomeroHandler.class.getSimpleName();

    private final Handler mBackingHandler;
    private final AlarmManager mAlarmManager;
    private final Context mContext;
    /**
     * Holds one pending intent and receiver per runnable. Every read and write of this map happens
     * while holding mSyncObj.
     */
    private final Map<Runnable, Pair<PendingIntent, BroadcastReceiver>> mAlarmRegistry
      = new HashMap<>();
    private final Object mSyncObj = new Object();
    /**
     * Volatile because the posting methods and addAlarm read these without taking mSyncObj.
     */
    private volatile long mExactThresholdMillis = DEFAULT_EXACT_THRESHOLD_MILLIS;
    private volatile boolean mDozeProof = true;

    /**
     * Constructs a handler using the application context of the context argument, the looper of
     * the current thread, and default values.
     *
     * @param context A valid context.
     * @throws IllegalArgumentException if context is null or the current thread has no looper.
     * @see RomeroHandler#RomeroHandler(Context, Looper)
     */
    public RomeroHandler(final Context context) {
        this(context, Looper.myLooper());
    }

    /**
     * Constructs a handler using the specified context and looper and using default values.
     *
     * @param context A valid context
     * @param looper  A valid looper
     * @throws IllegalArgumentException if context or looper are null
     * @see Handler#Handler(Looper)
     */
    public RomeroHandler(final Context context, final Looper looper) {
        if (context == null) {
            throw new IllegalArgumentException("\"context\" must not be null");
        }

        if (looper == null) {
            throw new IllegalArgumentException("\"looper\" must not be null");
        }

        // Receivers are registered on the application context, so they are not tied to the
        // lifetime of the caller's activity.
        mContext = context.getApplicationContext();
        mBackingHandler = new Handler(looper);
        mAlarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * Adds an alarm to invoke a Runnable at a particular time.
     *
     * @param runnable The runnable
     * @param time     The time
     * @param isRelative If the delay is relative
     */
    @TargetApi(23)
    private void addAlarm(final Runnable runnable, long time, boolean isRelative) {
        // Each alarm gets a fresh random action, so getBroadcast with request code 0 never matches
        // an intent created for an earlier alarm.
        synchronized (mSyncObj) {
            final String intentAction = getIntentAction(runnable);
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(
              mContext, 0, new Intent(intentAction), PendingIntent.FLAG_IMMUTABLE);
            final BroadcastReceiver broadcastReceiver = new RomeroBroadcastReceiver(runnable);
            // Passing the backing handler makes onReceive, and so the runnable, run on this
            // handler's looper thread.
            mContext.registerReceiver(
              broadcastReceiver, new IntentFilter(intentAction), null, mBackingHandler);
            int alarmType = AlarmManager.ELAPSED_REALTIME_WAKEUP;
            if(isRelative) {
                // Relative delays are scheduled against the wall clock
                alarmType = AlarmManager.RTC_WAKEUP;
                time += Calendar.getInstance(). getTimeInMillis();
            }

            // Without the allow-while-idle variant, the alarm can be deferred while the device is
            // in doze mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mDozeProof) {
                mAlarmManager.setAndAllowWhileIdle(alarmType, time, pendingIntent);
            } else {
                mAlarmManager.set(alarmType, time, pendingIntent);
            }

            final Pair<PendingIntent, BroadcastReceiver> previous = mAlarmRegistry.put(runnable,
              new Pair<PendingIntent, BroadcastReceiver>(pendingIntent, broadcastReceiver));
            if (previous != null) {
                removeAlarmHandles(previous);
            }
        }
    }

    /**
     * Gets a unique intent action for usage with a pending intent for a particular runnable.
     *
     * @param runnable The runnable
     * @return The intent action
     * @see RomeroHandler#addAlarm(Runnable, long, boolean)
     */
    private static String getIntentAction(final Runnable runnable) {
        // Example: a runnable of class com.example.Job$1 gives
        // io.cens.android.romero.intent.action.COM_EXAMPLE_JOB_1_<random number>_INTENT_ACTION.
        return INTENT_ACTION_PREFIX
          + "."
          + getRunnableName(runnable)
          + "_"
          + Math.abs(UUID.randomUUID().hashCode())
          + "_"
          + INTENT_ACTION_SUFFIX;
    }

    /**
     * Gets a valid action compatible name for an intent receiver based on the runnable's class
     * name, with any dots or dollar signs replaced by underscores.
     *
     * @param runnable The runnable
     * @return The runnable name
     * @see RomeroHandler#getIntentAction(Runnable)
     */
    private static String getRunnableName(final Runnable runnable) {
        // Locale.US keeps the upper-casing independent of the device locale.
        return runnable.getClass().getName()
          .replaceAll(DOT_REGEX, "_")
          .replaceAll(DOLLAR_REGEX, "_")
          .toUpperCase(Locale.US);
    }

    /**
     * Removes any alarm associated with the runnable.
     *
     * @param runnable The runnable
     */
    private void removeAlarm(final Runnable runnable) {
        synchronized (mSyncObj) {
            // Nothing happens for a runnable with no alarm, such as one posted straight to the
            // backing handler.
            if (mAlarmRegistry.containsKey(runnable)) {
                removeAlarmHandles(mAlarmRegistry.remove(runnable));
            }
        }
    }

    /**
     * Removes the alarm handles from the manager.
     *
     * @param handles The handles
     */
    private void removeAlarmHandles(final Pair<PendingIntent, BroadcastReceiver> handles) {
        // Cancels the broadcast and the alarm, then unregisters the receiver. The caller is
        // responsible for the registry entry.
        handles.first.cancel();
        mAlarmManager.cancel(handles.first);
        mContext.unregisterReceiver(handles.second);
    }

    /**
     * Removes the alarms from the manager.
     */
    private void removeAlarms() {
        synchronized (mSyncObj) {
            for (Map.Entry<Runnable, Pair<PendingIntent, BroadcastReceiver>> entry
              : mAlarmRegistry.entrySet()) {
                // Entries are cleared after the loop rather than removed inside it, which would
                // break the iteration.
                removeAlarmHandles(entry.getValue());
            }

            mAlarmRegistry.clear();
        }
    }

    /**
     * Gets the backing handler. Runnables posted directly to this handler are not scheduled
     * through the alarm manager.
     *
     * @return The handler
     */
    @SuppressWarnings("unused")
    public final Handler getBackingHandler() {
        return mBackingHandler;
    }

    /**
     * Causes the Runnable r to be added to the message queue. The runnable will be run on the
     * thread to which this handler is attached.
     *
     * @param runnable The Runnable that will be executed.
     * @return true if the Runnable was scheduled, false if it was null.
     */
    @SuppressWarnings("unused")
    public final boolean post(final Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    /**
     * Causes the Runnable to be run at a specific time given by uptimeMillis. Times further away
     * than the exact threshold are scheduled with the alarm manager. The runnable will be run on
     * the thread to which this handler is attached.
     *
     * @param runnable     The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run, using the {@link
     *                     android.os.SystemClock#uptimeMillis} time- base.
     * @return true if the Runnable was scheduled, false if it was null.
     */
    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public final boolean postAtTime(final Runnable runnable, final long uptimeMillis) {
        if (runnable != null) {
            // Example: with uptime at 10000, a target of 12000 gives delay 2000 and stays on the
            // handler. A target of 20000 gives 10000, so the alarm is set 10000 ms from now.
            long delay = uptimeMillis - SystemClock.uptimeMillis();

            // Targets that are now or in the past run as soon as the looper reaches them.
            if (delay <= 0) {
                mBackingHandler.post(runnable);
            } else if (delay <= mExactThresholdMillis) {
                mBackingHandler.postAtTime(runnable, uptimeMillis);
            } else {
                addAlarm(runnable, SystemClock.elapsedRealtime() + delay, false);
            }

            return true;
        } else {
            Log.e(TAG, "Post at time with null runnable, no-op.");
            return false;
        }
    }

    /**
     * Causes the Runnable r to be run after the specified amount of time elapses. Delays greater
     * than the exact threshold are scheduled with the alarm manager. The runnable will be run on
     * the thread to which this handler is attached.
     *
     * @param runnable    The Runnable that will be executed.
     * @param delayMillis The delay (in milliseconds) until the Runnable will be executed.
     * @return true if the Runnable was scheduled, false if it was null.
     */
    @SuppressWarnings("UnusedReturnValue")
    public final boolean postDelayed(final Runnable runnable, final long delayMillis) {
        if (runnable != null) {
            // Zero and negative delays are posted without delay.
            if (delayMillis <= 0) {
                mBackingHandler.post(runnable);
            } else if (delayMillis <= mExactThresholdMillis) {
                mBackingHandler.postDelayed(runnable, delayMillis);
            } else {
                // Example: a delay of 60000 is scheduled 60000 ms after the current wall-clock
                // time.
                addAlarm(runnable, delayMillis, true);
            }

            return true;
        } else {
            Log.e(TAG, "Post delayed with null runnable, no-op.");
            return false;
        }
    }

    /**
     * Remove any pending posts and alarms of Runnable r.
     *
     * @param runnable The Runnable.
     */
    @SuppressWarnings("unused")
    public final void removeCallbacks(final Runnable runnable) {
        if (runnable != null) {
            // Depending on its delay, the runnable may sit in either the handler queue or the
            // alarm registry, so both are cleared.
            mBackingHandler.removeCallbacks(runnable);
            removeAlarm(runnable);
        } else {
            Log.e(TAG, "Remove callbacks with null runnable, no-op.");
        }
    }

    /**
     * Remove any pending posts of callbacks and sent messages whose obj is token from the backing
     * handler, and removes all alarms.
     *
     * @param token The object to match with.
     */
    @SuppressWarnings("unused")
    public final void removeCallbacksAndMessages(final Object token) {
        mBackingHandler.removeCallbacksAndMessages(token);
        // Alarms are removed whatever the token is.
        removeAlarms();
    }

    /**
     * Sets whether or not doze mode protection should be enabled when scheduling an alarm.
     *
     * @param dozeProof If doze proof
     * @return The instance of this
     */
    @SuppressWarnings("UnusedReturnValue")
    public RomeroHandler setDozeModeProof(boolean dozeProof) {
        mDozeProof = dozeProof;
        return this;
    }

    /**
     * Sets the threshold for exact time. All delays greater than this value are scheduled with
     * the alarm manager using a {@link PendingIntent}.
     *
     * @param exactThresholdMillis The threshold
     * @return This instance
     */
    @SuppressWarnings("unused")
    public RomeroHandler setExactThresholdMillis(long exactThresholdMillis) {
        // This applies only to later posts. Runnables already queued or scheduled keep their path.
        // A threshold of zero or less sends every positive delay to the alarm manager.
        mExactThresholdMillis = exactThresholdMillis;
        return this;
    }

    private class RomeroBroadcastReceiver extends BroadcastReceiver {
        private final Runnable mRunnable;

        private RomeroBroadcastReceiver(final Runnable runnable) {
            mRunnable = runnable;
        }

        /**
         * The alarm is dropped before the runnable runs, so a runnable that posts itself again
         * keeps its new registry entry and receiver.
         */
        @Override
        public void onReceive(final Context context, final Intent intent) {
            synchronized (mSyncObj) {
                final Pair<PendingIntent, BroadcastReceiver> handles = mAlarmRegistry.get(mRunnable);
                if (handles != null && handles.second == this) {
                    removeAlarm(mRunnable);
                }
            }
            mRunnable.run();
        }
    }
}
