package io.cens.android.sdk.recording.manifest.services;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import io.cens.android.sdk.core.internal.CoreManager;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.IRecordingKit;
import io.cens.android.sdk.recording.R;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.AppEvent;
import io.cens.android.sdk.recording.internal.events.ClearDataEvent;
import io.cens.android.sdk.recording.internal.events.ForceActivateEvent;
import io.cens.android.sdk.recording.internal.events.ForceSyncEvent;
import io.cens.android.sdk.recording.internal.events.LoggedOutEvent;
import io.cens.android.sdk.recording.internal.events.NewStatusEvent;
import io.cens.android.sdk.recording.internal.events.PushEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.tracking.ITrackingEngine;
import io.cens.android.sdk.recording.internal.tracking.PlayTrackingEngine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A service that will execute the instrumented Recording Kit.
 */
public class RecordingService extends Service {
    private static final String TAG = "RecordingService";

    /**
     * 1800000 ms is 30 minutes between heartbeat pokes.
     */
    private static final long HEARTBEAT_INTERVAL_MS = 1800000L;

    private static final String NOTIFICATION_CHANNEL_ID = "tmo_foreground_service";

    private static final String ACTION_PUSH_SYNC = "io.cens.android.intent.action.SYNC";

    /**
     * Indicate whether the RecordingService is recording.
     */
    private static boolean s_mIsEngineWorking = false;

    /**
     * Indicate whether the RecordingService is a foreground service.
     */
    private boolean mForegroundService;

    private ITrackingEngine mInnerEngine;

    /**
     * Reposts itself after every run, so it keeps firing until onDestroy removes it from the main
     * handler.
     */
    private final Runnable mHeartbeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Heart beat.
            Logger.d(TAG, "Periodic heartbeat poking required.");
            mInnerEngine.poke(TrackingPoint.PokeReason.POLL, null);

            // Reschedule the heart beat.
            KitManager.getInstance().getMainHandler().postDelayed(this, HEARTBEAT_INTERVAL_MS);
        }
    };

    /**
     * Empties the status bar of various notifications posted by the Recording Kit.
     */
    private static void clearNotifications() {
        // Clear location setting notification.
        int notificationId = KitManager.getInstance().getConfig().getLocationSettingNotificationId();
        // An id of 0 or less means this notification is not in use, so there is nothing to cancel.
        if (notificationId > 0) {
            KitManager.getInstance().getNotificationManager().cancel(notificationId);
        }

        // Clear Wifi setting notification.
        notificationId = KitManager.getInstance().getConfig().getWifiSettingNotificationId();
        if (notificationId > 0) {
            KitManager.getInstance().getNotificationManager().cancel(notificationId);
        }

    }

    /**
     * Creates a notification channel for the application to use if one has not already been created.
     * In situations where the channel has already been created, a reference is returned.
     * <p>
     * If the API level is less than 26, this method does nothing and returns an empty String.
     *
     * @param context a valid context
     * @return a String uniquely identifying the notification channel
     */
    @NonNull
    private static String createNotificationChannel(@NonNull Context context) {

        // For API versions less than API 26, there are no Notification Channels to check. Just return
        // an empty String.
        if (Build.VERSION.SDK_INT < 26) {
            // NotificationCompat.Builder ignores the channel below API 26, so this empty id is
            // never used as a real channel.
            return "";
        }

        // Define the channel name and unique ID.
        String channelName = context.getString(R.string.tmo_notification_channel_name);
        // A fixed id means repeated calls reuse the one channel, since Android does not create a
        // second channel for an id it already has.
        String channelId = NOTIFICATION_CHANNEL_ID;

        // Instantiate the notification channel.
        NotificationChannel notificationChannel =
                new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);

        // Get a reference to the notification manager.
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // If the manager is available, create the new notification channel.
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        return channelId;
    }

    /**
     * Constructs an ideal {@link Notification} for a foreground service.
     *
     * @return a {@link Notification} to be used for a foreground service.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static Notification getForegroundNotification() {
        // If the client provided the notification, use it.
        Notification notification = KitManager.getInstance().getConfig().getForegroundNotification();
        // A notification supplied by the client always wins; a generic one is built only when none
        // was given.
        if (notification == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // If notifications not supported, bail out.
            // Notifications were not provided by the client application. Construct a generic one instead.
            try {
                Context context = CoreManager.getInstance().getContext();
                // Extract App name.
                String appName = PackageUtils.getAppName(context);

                // Extract the default launching intent for the package.
                PackageManager pm = context.getPackageManager();
                Intent launchIntent = pm.getLaunchIntentForPackage(context.getApplicationInfo().packageName);

                // Both the app name and a launch intent are required. Without either, null is
                // returned and onCreate stays a background service.
                if (!TextUtils.isEmpty(appName) && null != launchIntent) {
                    // Construct the channel. If notifications not supported, use an empty string for the channel.
                    String channelId = createNotificationChannel(context);

                    // Build the notification.
                    notification = new NotificationCompat.Builder(context, channelId)
                            .setContentTitle(context.getString(R.string.recording_foreground_notification_title_format, appName))
                            .setContentText(context.getString(R.string.recording_foreground_notification_desc_format, appName))
                            .setSmallIcon(KitManager.getInstance().getConfig().getForegroundNotificationIcon())
                            .setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE))
                            .setPriority(NotificationCompat.PRIORITY_MIN)
                            .setOngoing(true)
                            .build();
                }
            } catch (Exception e) {
                // Any failure leaves the notification null, which callers treat as "nothing to
                // show".
                Logger.e(TAG, e, "Failed to introspect package.");
            }
        }

        return notification;
    }


    /**
     * Constructs an ideal {@link Notification} to notify the user that their location setting is
     * disabled.
     *
     * @return a {@link Notification} to alert the user that their location setting is disabled.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static Notification getLocationSettingNotification() {
        // If the client provided the notification, use it.
        Notification notification = KitManager.getInstance().getConfig().getLocationSettingNotification();
        if (notification == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // If notifications not supported, bail out.
            // Notifications were not provided by the client application. Construct a generic one instead.
            try {
                Context context = CoreManager.getInstance().getContext();
                // Extract App name.
                String appName = PackageUtils.getAppName(context);

                // Unlike the foreground notification, only the app name is required, because the
                // tap opens the location settings intent rather than the app.
                if (!TextUtils.isEmpty(appName)) {
                    // Build the notification.
                    notification = new NotificationCompat.Builder(context, createNotificationChannel(context))
                            .setTicker(context.getString(R.string.location_setting_notification_ticker))
                            .setContentTitle(context.getString(R.string.location_setting_notification_title_format, appName))
                            .setContentText(context.getString(R.string.location_setting_notification_desc))
                            .setSmallIcon(R.drawable.ic_location_disabled)
                            .setContentIntent(PendingIntent.getActivity(context, 0,
                                    IRecordingKit.LOCATION_SETTING_INTENT, PendingIntent.FLAG_IMMUTABLE))
                            .setOnlyAlertOnce(true)
                            .build();
                }
            } catch (Exception e) {
                Logger.e(TAG, e, "Failed to introspect package.");
            }
        }

        return notification;
    }

    /**
     * Constructs an ideal {@link Notification} to notify the user that their Wifi setting is
     * disabled.
     *
     * @return a {@link Notification} to alert the user that their Wifi setting is disabled.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)

    private static Notification getWifiSettingNotification() {
        // If the client provided the notification, use it.
        Notification notification = KitManager.getInstance().getConfig().getWifiSettingNotification();
        if (notification == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { // If notifications not supported, bail out.
            // Notifications were not provided by the client application. Construct a generic one instead.
            try {
                Context context = CoreManager.getInstance().getContext();

                // Extract App name.
                String appName = PackageUtils.getAppName(context);

                // Only the app name is required here, because the tap opens the Wi-Fi settings
                // intent.
                if (!TextUtils.isEmpty(appName)) {
                    // Build the notification.
                    notification = new NotificationCompat.Builder(context, createNotificationChannel(context))
                            .setTicker(context.getString(R.string.wifi_setting_notification_ticker))
                            .setContentTitle(context.getString(R.string.wifi_setting_notification_title_format, appName))
                            .setContentText(context.getString(R.string.wifi_setting_notification_desc))
                            .setSmallIcon(R.drawable.ic_signal_wifi_off)
                            .setContentIntent(PendingIntent.getActivity(context, 0,
                                    IRecordingKit.WIFI_SETTING_INTENT, PendingIntent.FLAG_IMMUTABLE))
                            .setOnlyAlertOnce(true)
                            .build();
                }
            } catch (Exception e) {
                Logger.e(TAG, e, "Failed to introspect package.");
            }
        }

        return notification;
    }

    /**
     * Shutdowns the engine but without clearing data.
     */
    private void shutdown() {
        shutdown(false);
    }

    /**
     * Shutdowns the engine.
     *
     * @param clearData <code>true</code> if data is to be cleared.
     */
    private void shutdown(boolean clearData) {
        // The flag is static and guards against a second engine shutdown. After a LoggedOutEvent,
        // the shutdown in onDestroy finds it false and does nothing.
        if (s_mIsEngineWorking) {
            mInnerEngine.shutdown(clearData);
            s_mIsEngineWorking = false;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // At this time, binding to the Recording Service is not a valid operation.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.i(TAG, "Recording service started.");

        KitManager.getInstance().getEventBus().register(this);

        // The service goes foreground only when an id above 0 is configured and a notification
        // exists. The flag records this so onDestroy knows whether to call stopForeground.
        if (KitManager.getInstance().getConfig().getForegroundNotificationId() > 0) {
            Notification notification = getForegroundNotification();
            if (null != notification) { // Make me a foreground service before I get bored.
                startForeground(KitManager.getInstance().getConfig().getForegroundNotificationId(), notification);
                mForegroundService = true;
            }
        }

        // Start amalgamate tracking engine.
        mInnerEngine = new PlayTrackingEngine();

        // Start heart beat.
        KitManager.getInstance().getMainHandler().postDelayed(mHeartbeatRunnable, HEARTBEAT_INTERVAL_MS);

        // Set only after the engine exists, so shutdown never runs against a missing engine.
        s_mIsEngineWorking = true;
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. The restart intent
     * may then be null, which is harmless because it is never read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keep service sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Logger.w(TAG, "Recording service stopped.");
        // Order matters here. The heartbeat is removed and the bus unregistered before shutdown,
        // so no poke or event reaches the engine after it stops.
        clearNotifications();
        KitManager.getInstance().getMainHandler().removeCallbacks(mHeartbeatRunnable);

        KitManager.getInstance().getEventBus().unregister(this);

        shutdown();

        // Make sure to pull myself out of the foreground state.
        if (mForegroundService) {
            // Passing true also removes the foreground notification from the status bar.
            stopForeground(true);
        }

        super.onDestroy();
    }

    /**
     * Generic event for application lifecycle signals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvent event) {
        mInnerEngine.sendEvent(event.type, event.extras);
    }

    /**
     * Whenever data is to be cleared from the system.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClearDataEvent event) {
        mInnerEngine.clearData();
    }

    /**
     * Whenever an API message requests an immediate forced activation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForceActivateEvent event) {
        mInnerEngine.forceActivate();
    }

    /**
     * Whenever an API message requests an immediate forced sync.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForceSyncEvent event) {
        mInnerEngine.forceSync();
    }

    /**
     * When the user has logged out, the engine is shut down and its data cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoggedOutEvent event) {
        // Pause the engine and clear all data.
        shutdown(true);
    }

    /**
     * Whenever the status of the Tracking Engine changes, this event will be dispatched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewStatusEvent event) {
        // Make sure to keep track of the status of the engine.
        switch (event.status) {
            // Only RECORDING sets the flag. Statuses not listed leave both the flag and the
            // service unchanged.
            case RECORDING:
                s_mIsEngineWorking = true;
                break;

            case FATAL_ERROR:
                // Additionally unregister from event bus.
                KitManager.getInstance().getEventBus().unregister(this);
                // Fall through to stop the service.
            case STOPPED:
                // Both STOPPED and FATAL_ERROR reach this point. onDestroy, triggered by stopSelf,
                // then sees the flag false and skips the engine shutdown.
                s_mIsEngineWorking = false;
                stopSelf();
                break;

            default:
                break;
        }
    }

    /**
     * Handles a push message, this could be a message from the network level or the Application level.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushEvent event) {
        // A forced sync happens only when the intent's action equals ACTION_PUSH_SYNC. A null
        // intent or any other action becomes a PUSH poke, and the intent, possibly null, is passed
        // along.
        final boolean isForcedSync = (null != event.intent
                && TextUtils.equals(ACTION_PUSH_SYNC, event.intent.getAction()));
        if (isForcedSync) {
            mInnerEngine.forceSync();
        } else {
            mInnerEngine.poke(TrackingPoint.PokeReason.PUSH, event.intent);
        }
    }

    /**
     * Whenever a device setting change occurs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingChangeEvent event) {
        // Update location service notification.
        int notificationId = KitManager.getInstance().getConfig().getLocationSettingNotificationId();
        // Location and Wi-Fi are handled independently, each enabled by its own id above 0. Entry
        // 1 of event.settings drives location and entry 2 drives Wi-Fi.
        if (notificationId > 0) {
            if (event.settings.get(1).display) {
                // If returning to a valid location setting, clear any active notifications.
                KitManager.getInstance().getNotificationManager().cancel(notificationId);
            } else {
                // If location setting is disabled active notifications will be posted.
                final Notification notification = getLocationSettingNotification();
                if (null != notification) {
                    // Reusing the same id replaces any notification already shown, and
                    // setOnlyAlertOnce keeps repeats silent. A null notification leaves whatever
                    // is shown in place.
                    KitManager.getInstance().getNotificationManager().notify(notificationId, notification);
                }
            }
        }

        // Update WiFi service notification.
        notificationId = KitManager.getInstance().getConfig().getWifiSettingNotificationId();
        if (notificationId > 0) {
            if (event.settings.get(2).display) {
                // If returning to a valid Wifi setting, clear any active notifications.
                KitManager.getInstance().getNotificationManager().cancel(notificationId);
            } else {
                // If Wifi setting is disabled active notifications will be posted.
                final Notification notification = getWifiSettingNotification();
                if (null != notification) {
                    // Reusing the same id replaces the previous Wi-Fi notification instead of
                    // stacking a new one.
                    KitManager.getInstance().getNotificationManager().notify(notificationId, notification);
                }
            }
        }
    }
}
