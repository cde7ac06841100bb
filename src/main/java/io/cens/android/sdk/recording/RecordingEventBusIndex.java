/*
 * Gives EventBus a prebuilt table of which subscriber classes handle which event types, so
 * registration reads handler metadata from here instead of scanning each class by reflection. A
 * static initializer fills one map keyed by subscriber class, with one SimpleSubscriberInfo per
 * class. Each entry lists an onEvent method per event type, together with the thread it is
 * delivered on and whether it is sticky. EventBus calls getSubscriberInfo when an object
 * registers; a class with no entry yields null, and EventBus then falls back to reflection for
 * that class.
 */
package io.cens.android.sdk.recording;

import io.cens.android.sdk.recording.internal.diagnostics.DiagnosticManager;
import io.cens.android.sdk.recording.internal.events.AppEvent;
import io.cens.android.sdk.recording.internal.events.ClearDataEvent;
import io.cens.android.sdk.recording.internal.events.ContinousLocationRequestEvent;
import io.cens.android.sdk.recording.internal.events.ForceActivateEvent;
import io.cens.android.sdk.recording.internal.events.ForceSyncEvent;
import io.cens.android.sdk.recording.internal.events.LoggedOutEvent;
import io.cens.android.sdk.recording.internal.events.NewBatchTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewBatteryAlarmEvent;
import io.cens.android.sdk.recording.internal.events.NewBatteryStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewCrashEvent;
import io.cens.android.sdk.recording.internal.events.NewInfractionEvent;
import io.cens.android.sdk.recording.internal.events.NewLocationEvent;
import io.cens.android.sdk.recording.internal.events.NewLowPowerModeEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionRequestEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionResponseEvent;
import io.cens.android.sdk.recording.internal.events.NewRecordingLifecycleEvent;
import io.cens.android.sdk.recording.internal.events.NewShutdownEvent;
import io.cens.android.sdk.recording.internal.events.NewStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingGeofenceEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingRequestEvent;
import io.cens.android.sdk.recording.internal.events.OneShotLocationRequestEvent;
import io.cens.android.sdk.recording.internal.events.PermissionChangeEvent;
import io.cens.android.sdk.recording.internal.events.PushEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOffEvent;
import io.cens.android.sdk.recording.internal.events.ScreenOnEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.events.SignificantEvent;
import io.cens.android.sdk.recording.internal.events.StorageDeleteAllEvent;
import io.cens.android.sdk.recording.internal.events.StorageDeleteEvent;
import io.cens.android.sdk.recording.internal.events.StorageTrimEvent;
import io.cens.android.sdk.recording.internal.events.TripEndEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.flow.CoarseLocationTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.FlowManager;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.CompositeFencingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.CooldownTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.DrivingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.GeofencingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.HAWarmupTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.LPWarmupTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.MovingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.PausedTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.RequestingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.StartedTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.WarmupTrackingContextHandler;
import io.cens.android.sdk.recording.internal.pablo.PabloManager;
import io.cens.android.sdk.recording.internal.sensing.SensorHandler;
import io.cens.android.sdk.recording.internal.storage.StorageManager;
import io.cens.android.sdk.recording.internal.tracking.PlayTrackingEngine;
import io.cens.android.sdk.recording.internal.upload.Uploader;
import io.cens.android.sdk.recording.manifest.services.RecordingService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Maps each subscriber class to its EventBus subscriber methods. */
public class RecordingEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class. It is written only by putIndex, which only the static block
     * calls, so after class initialization every access is a read.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // The boolean true tells EventBus to move on to the subscriber's superclass after using
        // this entry, asking this index (or reflection) about that class as well. An entry with
        // only a name and event type runs on ThreadMode.POSTING with priority 0 and is not sticky.
        // Passing ThreadMode.MAIN, as here, makes EventBus deliver the event on the Android main
        // thread whatever thread posted it.
        putIndex(new SimpleSubscriberInfo(FlowManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UploadRequestEvent.class, ThreadMode.MAIN),
        }));

        // EventBus resolves each method name against its event type by reflection when it builds
        // subscriptions. Renaming an onEvent handler, or changing its parameter type, without
        // updating the matching entry makes registration of that class fail.
        putIndex(new SimpleSubscriberInfo(LPWarmupTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        // Every handler here runs on the main thread and none is sticky, so only events posted
        // after registration reach this service.
        putIndex(new SimpleSubscriberInfo(RecordingService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PushEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ForceSyncEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ForceActivateEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AppEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ClearDataEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", LoggedOutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SettingChangeEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CooldownTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        // The five-argument form sets priority 0 and sticky true. On register, this handler at
        // once receives the last posted sticky SettingChangeEvent and NewRecordingLifecycleEvent,
        // if any exist. Because the mode is POSTING, that first delivery runs on the thread that
        // calls register.
        putIndex(new SimpleSubscriberInfo(StartedTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
            new SubscriberMethodInfo("onEvent", SettingChangeEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", NewRecordingLifecycleEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(DrivingTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        // This handler mixes plain POSTING handlers with two sticky ones. Only the lifecycle and
        // setting events are replayed on registration; battery, connection, point, geofence,
        // location request and shutdown events arrive only if they are posted later.
        putIndex(new SimpleSubscriberInfo(TrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewBatteryStatusEvent.class),
            new SubscriberMethodInfo("onEvent", NewBatteryAlarmEvent.class),
            new SubscriberMethodInfo("onEvent", NewPlatformConnectionResponseEvent.class),
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
            new SubscriberMethodInfo("onEvent", NewTrackingGeofenceEvent.class),
            new SubscriberMethodInfo("onEvent", OneShotLocationRequestEvent.class),
            new SubscriberMethodInfo("onEvent", ContinousLocationRequestEvent.class),
            new SubscriberMethodInfo("onEvent", NewRecordingLifecycleEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SettingChangeEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", NewShutdownEvent.class),
        }));

        // SensorHandler and DiagnosticManager both take ScreenOffEvent on the main thread. Both
        // have priority 0, so EventBus calls them in the order they registered.
        putIndex(new SimpleSubscriberInfo(SensorHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ScreenOffEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(MovingTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(GeofencingTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewPlatformConnectionResponseEvent.class),
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(HAWarmupTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(CoarseLocationTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        // Three of these handlers hop to the main thread. NewTrackingContextEvent has no
        // ThreadMode, so it runs synchronously on whichever thread posts it.
        putIndex(new SimpleSubscriberInfo(PabloManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingRequestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewBatchTrackingPointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewTrackingContextEvent.class),
        }));

        // All handlers run on the main thread. Settings, permission, tracking-context and
        // low-power events are sticky, so a late registration still receives the most recent value
        // of each. Trip, status, point and crash events are delivered only if posted after
        // registration.
        putIndex(new SimpleSubscriberInfo(RecordingKit.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SettingChangeEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", PermissionChangeEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", SignificantEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TripStartEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TripEndEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewTrackingContextEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", NewLowPowerModeEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", NewCrashEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(DiagnosticManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", ScreenOffEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ScreenOnEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(CompositeFencingTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewPlatformConnectionResponseEvent.class),
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
            new SubscriberMethodInfo("onEvent", NewBatteryStatusEvent.class),
        }));

        // All of these use POSTING, so storage work runs on the poster's thread. An event posted
        // from the main thread is handled on the main thread.
        putIndex(new SimpleSubscriberInfo(StorageManager.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
            new SubscriberMethodInfo("onEvent", NewBatchTrackingPointEvent.class),
            new SubscriberMethodInfo("onEvent", StorageDeleteEvent.class),
            new SubscriberMethodInfo("onEvent", StorageTrimEvent.class),
            new SubscriberMethodInfo("onEvent", StorageDeleteAllEvent.class),
        }));

        // FlowManager is also indexed for UploadRequestEvent on MAIN, so one post reaches both.
        // With equal priority 0, the one that registered first is called first.
        putIndex(new SimpleSubscriberInfo(Uploader.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", UploadRequestEvent.class, ThreadMode.MAIN),
        }));

        // Only sticky events are indexed for this class. Registering it replays the latest
        // lifecycle and setting events, if any were posted, before any later ones arrive.
        putIndex(new SimpleSubscriberInfo(PausedTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewRecordingLifecycleEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onEvent", SettingChangeEvent.class, ThreadMode.POSTING, 0, true),
        }));

        putIndex(new SimpleSubscriberInfo(RequestingTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(WarmupTrackingContextHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewTrackingPointEvent.class),
        }));

        // Here SettingChangeEvent is not sticky, unlike in the handler classes above. This engine
        // sees only settings changes posted after it registers. Connection requests, permission
        // changes and tracking requests go to the main thread; the other handlers run on the
        // posting thread.
        putIndex(new SimpleSubscriberInfo(PlayTrackingEngine.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", NewPlatformConnectionRequestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PermissionChangeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewLocationEvent.class),
            new SubscriberMethodInfo("onEvent", NewTrackingContextEvent.class),
            new SubscriberMethodInfo("onEvent", NewTrackingRequestEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", NewInfractionEvent.class),
            new SubscriberMethodInfo("onEvent", SettingChangeEvent.class),
            new SubscriberMethodInfo("onEvent", TripStartEvent.class),
        }));
    }

    /**
     * Keys on the info's own subscriber class. A second entry for the same class would replace the
     * first, so each class must be listed once with all of its methods.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Matches the exact class only. EventBus itself walks up to superclasses and calls this
        // again for each one. A class absent from the map gives null, which sends EventBus to
        // reflection.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
