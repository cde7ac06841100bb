/*
 * Runs recording for one tracking session: the constructor builds storage and upload nodes,
 * location, activity, geofencing, sensor, telephony and Bluetooth clients, and receivers, then
 * starts a state flow whose handlers change state by posting events. Tracking requests from the
 * event bus are compared with the last applied request and applied to the clients on the main
 * thread, but only once the Google client is connected or when replaying from a file. Location,
 * infraction, event and poke inputs become TrackingPoint events stamped against the current
 * tracking context. shutdown posts a shutdown event and arms a timer; teardown runs once, from the
 * flow's final state or from that timer.
 */
package io.cens.android.sdk.recording.internal.tracking;

import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationServices;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.MessagingUtils;
import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.INode;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.Requests;
import io.cens.android.sdk.recording.internal.bluetooth.BluetoothScannerFactory;
import io.cens.android.sdk.recording.internal.bluetooth.IBluetoothScanner;
import io.cens.android.sdk.recording.internal.diagnostics.DiagnosticManager;
import io.cens.android.sdk.recording.internal.events.NewInfractionEvent;
import io.cens.android.sdk.recording.internal.events.NewLocationEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionRequestEvent;
import io.cens.android.sdk.recording.internal.events.NewPlatformConnectionResponseEvent;
import io.cens.android.sdk.recording.internal.events.NewShutdownEvent;
import io.cens.android.sdk.recording.internal.events.NewStatusEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingRequestEvent;
import io.cens.android.sdk.recording.internal.events.PermissionChangeEvent;
import io.cens.android.sdk.recording.internal.events.SettingChangeEvent;
import io.cens.android.sdk.recording.internal.events.StorageDeleteAllEvent;
import io.cens.android.sdk.recording.internal.events.TripStartEvent;
import io.cens.android.sdk.recording.internal.events.UploadRequestEvent;
import io.cens.android.sdk.recording.internal.flow.FlowManager;
import io.cens.android.sdk.recording.internal.flow.TrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.CompositeFencingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.CooldownTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.DrivingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.FinishedTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.FlyingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.GeofencingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.HAWarmupTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.LPWarmupTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.MovingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.PausedTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.RequestingTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.StartedTrackingContextHandler;
import io.cens.android.sdk.recording.internal.flow.states.WarmupTrackingContextHandler;
import io.cens.android.sdk.recording.internal.location.IActivityClient;
import io.cens.android.sdk.recording.internal.location.IGeofencingClient;
import io.cens.android.sdk.recording.internal.location.ILocationClient;
import io.cens.android.sdk.recording.internal.location.clients.LocationServicesFactory;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.observers.SmsContentObserver;
import io.cens.android.sdk.recording.internal.pablo.PabloManager;
import io.cens.android.sdk.recording.internal.receivers.ActivityReceiver;
import io.cens.android.sdk.recording.internal.receivers.BatteryStateReceiver;
import io.cens.android.sdk.recording.internal.receivers.BluetoothStateReceiver;
import io.cens.android.sdk.recording.internal.receivers.GeofenceReceiver;
import io.cens.android.sdk.recording.internal.receivers.HeadsetStateReceiver;
import io.cens.android.sdk.recording.internal.receivers.LocationProviderReceiver;
import io.cens.android.sdk.recording.internal.receivers.LocationReceiver;
import io.cens.android.sdk.recording.internal.receivers.PhoneStateReceiver;
import io.cens.android.sdk.recording.internal.receivers.SafeBroadcastReceiver;
import io.cens.android.sdk.recording.internal.receivers.ScreenOffReceiver;
import io.cens.android.sdk.recording.internal.receivers.ScreenStateReceiver;
import io.cens.android.sdk.recording.internal.receivers.ShutdownReceiver;
import io.cens.android.sdk.recording.internal.sensing.ISensorHandler;
import io.cens.android.sdk.recording.internal.sensing.SensorHandlerFactory;
import io.cens.android.sdk.recording.internal.storage.AccelerometerProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.ActivityProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.AppUsageProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.BeaconProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.BleDeviceProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.CalibratedMagnetometerProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.CdmaNetworkProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.CellNetworkProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.ClassicBluetoothDeviceProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.DeviceContextProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.EventProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.GpsProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.GravityProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.GyroscopeProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.IDatastore;
import io.cens.android.sdk.recording.internal.storage.InfractionProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.MagnetometerProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.OrientationProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.PressureProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.QuaternionProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.StateProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.StorageManager;
import io.cens.android.sdk.recording.internal.storage.StorageSQLiteOpenHelper;
import io.cens.android.sdk.recording.internal.storage.SurveyProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.UnattendedRecordingProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.UserAccelerationDatastore;
import io.cens.android.sdk.recording.internal.telephony.ITelephonyHandler;
import io.cens.android.sdk.recording.internal.telephony.TelephonyFactory;
import io.cens.android.sdk.recording.internal.upload.PackingUploader;
import io.cens.android.sdk.recording.internal.utils.AudioUtils;
import io.cens.android.sdk.recording.internal.utils.BatteryUtils;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;
import io.cens.android.sdk.recording.internal.utils.TelephonyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import au.com.ds.ef.EasyFlow;
import au.com.ds.ef.FlowBuilder;
import au.com.ds.ef.Transition;
import au.com.ds.ef.err.ExecutionError;
import au.com.ds.ef.err.LogicViolationError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.schedulers.Schedulers;

import static au.com.ds.ef.FlowBuilder.on;
import static io.cens.android.sdk.recording.internal.tracking.TrackingEventEnum.*;
import static io.cens.android.sdk.recording.internal.tracking.TrackingStateEnum.*;

/**
 * The tracking engine RecordingService runs. It wires storage, upload, the recording flow and the
 * location, activity, sensor, telephony and Bluetooth clients, and turns location and infraction
 * events into tracking points.
 *
 * The flow (EasyFlow, run on the tracking handler) moves between the TrackingStateEnum states:
 * STARTED takes a first fix, GEOFENCING idles until an exit, vehicle activity or coarse driving
 * speed, the warm-up states confirm driving speed, DRIVING records until speed drops, COOLDOWN
 * waits to resume or ends the trip, REQUESTING waits for one accurate fix, FLYING and PAUSED
 * hold recording, MOVING records at low power in lite mode, FINISHED ends the flow. Any state
 * pauses on RECORDING_PAUSED or LOCATION_SERVICES_OFF and finishes on FINISH.
 */
public class PlayTrackingEngine implements ITrackingEngine, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "PlayTrackingEngine";

    /**
     * Static so the state handlers can read it through getLocationClient; each construction
     * replaces it. Volatile because it is written on the constructing thread and read from others.
     */
    private static volatile ILocationClient s_mLocationClient;

    /**
     * Insertion order is kept, and the same map is handed to both StorageManager and
     * PackingUploader, so they see the same set of datastores.
     */
    private final Map<TrackingPoint.Type, IDatastore> mDatastores = new LinkedHashMap<>();
    /**
     * Registered in list order in the constructor and unregistered in reverse order in teardown.
     */
    private final List<INode> mNodes = new ArrayList<>();
    private final List<SafeBroadcastReceiver> mReceivers = new ArrayList<>();
    /**
     * Null when SMS detection is off; every use checks for null first.
     */
    private final SmsContentObserver mSmsObserver;
    /**
     * One running handler per distinct sensor request; updateSensors keeps the keys equal to the
     * requested set.
     */
    private final Map<TrackingSensorRequest, ISensorHandler> mSensorHandlers = new HashMap<>();
    /**
     * Persistent infractions that have started but not ended, keyed by type, so a later event of
     * the same type replaces the earlier one. They are replayed on TripStartEvent.
     */
    private final Map<String, NewInfractionEvent> mActiveInfractions = new HashMap<>();
    /**
     * Each handler is bound as the enter callback of its state, and the flow error handler calls
     * it again to re-enter the current state.
     */
    private final Map<TrackingStateEnum, TrackingContextHandler> mHandlers = new EnumMap<>(TrackingStateEnum.class);
    /**
     * Null in file replay mode; callers branch on null to choose the file path over the Google
     * path.
     */
    private final GoogleApiClient mGoogleApiClient;
    private final IActivityClient mActivityClient;
    private final IGeofencingClient mGeofencingClient;
    private final ITelephonyHandler mTelephonyHandler = TelephonyFactory.create();
    private final IBluetoothScanner mBluetoothScanner = BluetoothScannerFactory.create();
    private final SensorHandlerFactory.Type mSensorHandlerType;
    /**
     * Set only in file mode, where it is started instead of connecting a Google client; null
     * otherwise.
     */
    private final FileInfractionStreamer mInfractionStreamer;
    private final EasyFlow<TrackingStatefulContext> mFlow;
    /**
     * Kept so teardown can check whether this first context was terminated by the flow.
     */
    private final TrackingStatefulContext mStartContext;
    /**
     * A single instance, so that the delayed post in shutdown can be cancelled by removeCallbacks
     * in teardown.
     */
    private final Runnable mTeardownRunnable = new Runnable() {
        @Override
        public void run() {
            teardown();
        }
    };

    /**
     * Replaced whenever a NewTrackingContextEvent arrives, which may be on a bus thread, and read
     * by getContext on other threads, so it is volatile.
     */
    private volatile TrackingStatefulContext mContext;
    private NewTrackingRequestEvent mTrackingRequest;
    /**
     * The request last passed to the clients, used as the baseline for change detection; a forced
     * apply ignores it.
     */
    private NewTrackingRequestEvent mAppliedRequest;
    /**
     * Set by a connection request and cleared when it is answered, so each request gets one
     * response.
     */
    private boolean mConnectionRequested;
    /**
     * Combined with OR over shutdown calls, so once any call asks to clear data, teardown clears
     * it.
     */
    private boolean mClearData;
    /**
     * Set once by teardown; the point producers and applyTrackingRequest check it and stop acting
     * afterwards.
     */
    private volatile boolean mTornDown;

    /**
     * The order matters: nodes and receivers exist before the flow starts, the engine subscribes
     * to the bus before it posts its sticky context, and the flow starts only after connection or
     * streaming has begun.
     */
    public PlayTrackingEngine() {
        final KitManager kit = KitManager.getInstance();
        final boolean lite = kit.getConfig().getLiteModeEnabled();
        // A non-empty trip injection source switches every client to file or mock versions.
        final boolean fromFile = !TextUtils.isEmpty(kit.getTrackingFeatures().getTripInjectionSource());

        // Storage, upload and the other nodes.
        final SQLiteOpenHelper helper = new StorageSQLiteOpenHelper();
        // All datastores share one SQLiteOpenHelper.
        mDatastores.put(TrackingPoint.Type.DEVICE_CONTEXT, new DeviceContextProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.GPS, new GpsProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.STATE, new StateProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.INFRACTION, new InfractionProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.APP_USAGE, new AppUsageProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.ACTIVITY, new ActivityProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.BLUETOOTH, new ClassicBluetoothDeviceProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.BLE, new BleDeviceProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.BEACON, new BeaconProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.ACCELEROMETER, new AccelerometerProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.GRAVITY, new GravityProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.USER_ACCELERATION, new UserAccelerationDatastore(helper));
        mDatastores.put(TrackingPoint.Type.GYROSCOPE, new GyroscopeProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.MAGNETOMETER, new MagnetometerProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.CALIBRATED_MAGNETOMETER, new CalibratedMagnetometerProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.QUATERNION, new QuaternionProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.ORIENTATION, new OrientationProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.PRESSURE, new PressureProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.UNATTENDED_RECORDING, new UnattendedRecordingProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.SURVEY, new SurveyProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.EVENT, new EventProviderDatastore(helper));
        mDatastores.put(TrackingPoint.Type.NETWORK_CDMA, new CdmaNetworkProviderDatastore(helper));
        // The GSM, LTE and WCDMA stores share one class and are told apart by the type passed in.
        mDatastores.put(TrackingPoint.Type.NETWORK_GSM, new CellNetworkProviderDatastore(helper, TrackingPoint.Type.NETWORK_GSM));
        mDatastores.put(TrackingPoint.Type.NETWORK_LTE, new CellNetworkProviderDatastore(helper, TrackingPoint.Type.NETWORK_LTE));
        mDatastores.put(TrackingPoint.Type.NETWORK_WCDMA, new CellNetworkProviderDatastore(helper, TrackingPoint.Type.NETWORK_WCDMA));
        mNodes.add(new StorageManager(mDatastores));
        mNodes.add(new PackingUploader(mDatastores));
        mNodes.add(new FlowManager());
        mNodes.add(new PabloManager());
        mNodes.add(new DiagnosticManager());
        // Registered before the flow starts, so the nodes receive the first events the handlers
        // post.
        for (INode node : mNodes) {
            node.register();
        }

        // Location and activity clients: a trip injection source replays an asset instead.
        if (fromFile) {
            // No Google client in replay mode; connection requests are answered at once because of
            // this null.
            mGoogleApiClient = null;
            s_mLocationClient = LocationServicesFactory.create(LocationServicesFactory.LocationType.FILE, null);
            mActivityClient = LocationServicesFactory.create(LocationServicesFactory.ActivityType.FILE, null);
            mGeofencingClient = LocationServicesFactory.create(LocationServicesFactory.GeofencingType.MOCK, null);
            mSensorHandlerType = SensorHandlerFactory.Type.FILE;
            mInfractionStreamer = new FileInfractionStreamer();
        } else {
            // This engine receives the callbacks: onConnected applies the pending tracking
            // request, and either callback answers a waiting connection request.
            mGoogleApiClient = new GoogleApiClient.Builder(Registrar.getCoreManager().getContext())
                    .addApi(LocationServices.API)
                    .addApi(ActivityRecognition.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            // All three clients share the one GoogleApiClient, so they work only while it is
            // connected.
            s_mLocationClient = LocationServicesFactory.create(LocationServicesFactory.LocationType.GOOGLE, mGoogleApiClient);
            mActivityClient = LocationServicesFactory.create(LocationServicesFactory.ActivityType.GOOGLE, mGoogleApiClient);
            mGeofencingClient = LocationServicesFactory.create(LocationServicesFactory.GeofencingType.GOOGLE, mGoogleApiClient);
            mSensorHandlerType = SensorHandlerFactory.Type.BATCH;
            mInfractionStreamer = null;
        }

        // Runtime receivers; each registers once its permissions are granted.
        mReceivers.addAll(Arrays.asList(new LocationReceiver(), new ActivityReceiver(), new GeofenceReceiver(),
                new BatteryStateReceiver(), new BluetoothStateReceiver(), new HeadsetStateReceiver(),
                new LocationProviderReceiver(), new PhoneStateReceiver(), new ScreenOffReceiver(),
                new ScreenStateReceiver(), new ShutdownReceiver()));
        // Built only when SMS detection is enabled in the tracking features.
        mSmsObserver = kit.getTrackingFeatures().isSmsDetectionEnabled() ? new SmsContentObserver() : null;
        // Registered again on every PermissionChangeEvent.
        registerReceivers();

        // The flow and its state handlers.
        mHandlers.put(STARTED, new StartedTrackingContextHandler());
        // In lite mode the idle GEOFENCING state uses the composite handler instead of the plain
        // geofencing one.
        mHandlers.put(GEOFENCING, lite ? new CompositeFencingTrackingContextHandler() : new GeofencingTrackingContextHandler());
        mHandlers.put(LP_WARMUP, new LPWarmupTrackingContextHandler());
        mHandlers.put(WARMUP, new WarmupTrackingContextHandler());
        mHandlers.put(HA_WARMUP, new HAWarmupTrackingContextHandler());
        mHandlers.put(REQUESTING, new RequestingTrackingContextHandler());
        mHandlers.put(DRIVING, new DrivingTrackingContextHandler());
        mHandlers.put(COOLDOWN, new CooldownTrackingContextHandler());
        mHandlers.put(MOVING, new MovingTrackingContextHandler());
        mHandlers.put(FLYING, new FlyingTrackingContextHandler());
        mHandlers.put(PAUSED, new PausedTrackingContextHandler());
        mHandlers.put(FINISHED, new FinishedTrackingContextHandler());
        mFlow = buildFlow(lite);
        // Each handler runs when its state is entered.
        for (Map.Entry<TrackingStateEnum, TrackingContextHandler> entry : mHandlers.entrySet()) {
            mFlow.whenEnter(entry.getKey(), entry.getValue());
        }
        // FINISHED is the only state reached with finish(), so reaching it tears the engine down.
        mFlow.whenFinalState((state, context) -> teardown());
        // Errors are logged with the state and event involved; only a LogicViolationError with a
        // known state leads to the re-entry below.
        mFlow.whenError((ExecutionError error, TrackingStatefulContext context) -> {
            Logger.e(TAG, error, "Flow error. flow_state=%s flow_event=%s", error.getState(), error.getEvent());
            // An event the current state has no transition for: the state was already left, so
            // enter it again rather than stall.
            if (error.getCause() instanceof LogicViolationError && context != null && context.getState() != null) {
                // Calls the handler of the state the context reports as current, for example
                // DRIVING again, so that its work is started anew.
                mHandlers.get(context.getState()).call(context);
            }
        });
        // Flow transitions and handler calls run on the tracking handler's thread, not on the
        // thread that fires the event.
        mFlow.executor(MessagingUtils.createExecutor(kit.getTrackingHandler().getBackingHandler()));

        // Registered before the sticky post below, so this engine's own NewTrackingContextEvent
        // handler also receives the start context.
        kit.getEventBus().register(this);
        // Elapsed times of later points are measured from this boot-time reference.
        mStartContext = new TrackingStatefulContext.Builder(TimeUtils.bootTimeMillis())
                .setPluggedIn(isPluggedIn())
                .setSettings(kit.getSettings())
                .build();
        // Set directly as well, so getContext returns it before any event is delivered.
        mContext = mStartContext;
        // Sticky, so subscribers that register later still receive the start context.
        kit.getEventBus().postSticky(new NewTrackingContextEvent(mStartContext));

        // With Google, the tracking request is applied in onConnected; in replay mode infractions
        // are streamed from the file instead.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.connect();
        } else {
            mInfractionStreamer.startStreaming();
        }
        mFlow.start(mStartContext);
        // Announced after the flow has started.
        kit.getEventBus().post(new NewStatusEvent(TrackingStatusEnum.RECORDING));
    }

    /**
     * The location client in use, for the states that need the last known location.
     */
    public static ILocationClient getLocationClient() {
        // Null until an engine has been constructed.
        return s_mLocationClient;
    }

    private static boolean isPluggedIn() {
        // Only the second element of the battery status is read; the values 1 and 2 count as
        // plugged in.
        final int plugged = BatteryUtils.getBatteryStatus().second;
        return plugged == 1 || plugged == 2;
    }

    /**
     * The transitions leaving any state but PAUSED: finish, pause, and pause while location
     * services are off (PAUSED resumes at once when they come back and no pause is set).
     */
    private static Transition[] exits(Transition... own) {
        // The state's own transitions come first, then FINISH to FINISHED and both pause events to
        // PAUSED.
        final List<Transition> transitions = new ArrayList<>(Arrays.asList(own));
        transitions.add(on(FINISH).finish(FINISHED));
        transitions.add(on(RECORDING_PAUSED).to(PAUSED));
        transitions.add(on(LOCATION_SERVICES_OFF).to(PAUSED));
        return transitions.toArray(new Transition[0]);
    }

    /**
     * Each state's transitions are given once, under one of the transitions into it. In lite mode
     * the idle state is the budgeted CompositeFencing handler and vehicle activity leads to MOVING.
     */
    private static EasyFlow<TrackingStatefulContext> buildFlow(boolean lite) {
        // PAUSED does not use exits: RECORDING_RESUMED or TIMEOUT lead to REQUESTING, and FINISH
        // finishes the flow.
        final Transition paused = on(RECORDING_PAUSED).to(PAUSED).transit(
                on(RECORDING_RESUMED).to(REQUESTING),
                on(TIMEOUT).to(REQUESTING),
                on(FINISH).finish(FINISHED));
        // REQUESTING ends on the first accuracy or timeout event: a GPS-accurate fix goes to
        // GEOFENCING, a fine fix goes to WARMUP, TIMEOUT goes to GEOFENCING and TIMEOUT_FLYING
        // goes to FLYING.
        final Transition requesting = on(LOCATION_REQUEST).to(REQUESTING).transit(exits(
                on(GPS_LOCATION_ACCURACY_MET).to(GEOFENCING),
                on(FINE_LOCATION_ACCURACY_MET).to(WARMUP),
                on(TIMEOUT).to(GEOFENCING),
                on(TIMEOUT_FLYING).to(FLYING)));
        // DRIVING and its nested COOLDOWN and FLYING states. For example, DRIVING_SPEED_UNMET
        // leads to COOLDOWN, then DRIVING_SPEED_MET returns to DRIVING, while TIMEOUT there goes
        // to GEOFENCING and ends the drive.
        final Transition driving = on(DRIVING_SPEED_MET).to(DRIVING).transit(exits(
                on(DRIVING_SPEED_UNMET).to(COOLDOWN).transit(exits(
                        on(DRIVING_SPEED_MET).to(DRIVING),
                        on(VEHICLE_ACTIVITY).to(DRIVING),
                        on(WALKING_ACTIVITY).to(GEOFENCING),
                        on(TIMEOUT).to(GEOFENCING))),
                on(TIMEOUT).to(COOLDOWN),
                on(WALKING_ACTIVITY).to(COOLDOWN),
                on(FLYING_SPEED_MET).to(FLYING).transit(exits(
                        on(TIMEOUT).to(REQUESTING)))));
        // In WARMUP a second MOVING_SPEED_MET or a VEHICLE_ACTIVITY moves on to HA_WARMUP,
        // DRIVING_SPEED_MET goes to DRIVING through the driving transition, and walking or timeout
        // return to GEOFENCING.
        final Transition warmup = on(MOVING_SPEED_MET).to(WARMUP).transit(exits(
                driving,
                on(MOVING_SPEED_MET).to(HA_WARMUP).transit(exits(
                        on(DRIVING_SPEED_MET).to(DRIVING),
                        on(WALKING_ACTIVITY).to(GEOFENCING),
                        on(TIMEOUT).to(GEOFENCING))),
                on(VEHICLE_ACTIVITY).to(HA_WARMUP),
                on(WALKING_ACTIVITY).to(GEOFENCING),
                on(TIMEOUT).to(GEOFENCING)));
        // Lite mode defines MOVING here, with exits back to REQUESTING; otherwise the transition
        // only points at WARMUP, whose own transitions are defined under warmup.
        final Transition vehicle = lite
                ? on(VEHICLE_ACTIVITY).to(MOVING).transit(exits(
                        on(WALKING_ACTIVITY).to(REQUESTING),
                        on(TIMEOUT).to(REQUESTING)))
                : on(VEHICLE_ACTIVITY).to(WARMUP);
        // A non-lite trip, for example: STARTED, then GPS_LOCATION_ACCURACY_MET to GEOFENCING,
        // GEOFENCE_EXIT to LP_WARMUP, VEHICLE_ACTIVITY to WARMUP, DRIVING_SPEED_MET to DRIVING,
        // DRIVING_SPEED_UNMET to COOLDOWN, and TIMEOUT back to GEOFENCING. STARTED also goes to
        // GEOFENCING on TIMEOUT.
        return FlowBuilder.from(STARTED).transit(
                on(GPS_LOCATION_ACCURACY_MET).to(GEOFENCING).transit(exits(
                        on(GEOFENCE_EXIT).to(LP_WARMUP).transit(exits(
                                vehicle,
                                on(WALKING_ACTIVITY).to(REQUESTING),
                                on(TIMEOUT).to(REQUESTING))),
                        on(VEHICLE_ACTIVITY).to(lite ? MOVING : WARMUP),
                        warmup,
                        requesting)),
                on(TIMEOUT).to(GEOFENCING),
                paused,
                on(LOCATION_SERVICES_OFF).to(PAUSED),
                on(FINISH).finish(FINISHED));
    }

    /**
     * Called at construction and again on each permission change, so receivers whose permissions
     * were granted later get registered too.
     */
    private void registerReceivers() {
        for (SafeBroadcastReceiver receiver : mReceivers) {
            receiver.register();
        }
        if (mSmsObserver != null) {
            mSmsObserver.register();
        }
    }

    /**
     * Applies the latest tracking request to the clients. Location, geofences and activity are
     * requested again only when they changed, unless forced (settings or permissions changed).
     */
    private synchronized void applyTrackingRequest(boolean force) {
        // Read once, so a request that arrives during the apply does not mix into this pass.
        final NewTrackingRequestEvent request = mTrackingRequest;
        // With Google, nothing is done until connected; onConnected repeats the call with force.
        // In replay mode the client is null and the check passes.
        if (request == null || mTornDown || (mGoogleApiClient != null && !mGoogleApiClient.isConnected())) {
            // Applied once the client connects.
            return;
        }
        // A null baseline makes every change test below true, so each group is requested again.
        final NewTrackingRequestEvent applied = force ? null : mAppliedRequest;
        // Recorded before the calls, so the next pass compares against this request even if one of
        // the calls fails.
        mAppliedRequest = request;

        // Old geofences are always removed before planting, so a null or empty list leaves no
        // geofences at all.
        if (applied == null || !equal(applied.geofenceRequests, request.geofenceRequests)) {
            mGeofencingClient.removeUpdates();
            if (request.geofenceRequests != null && !request.geofenceRequests.isEmpty()) {
                mGeofencingClient.plant(request.geofenceRequests);
            }
        }
        // A null location request stops location updates instead of leaving the previous one
        // active.
        if (applied == null || !equal(applied.locationRequest, request.locationRequest)) {
            if (request.locationRequest != null) {
                s_mLocationClient.requestUpdates(request.locationRequest);
            } else {
                s_mLocationClient.removeUpdates();
            }
        }
        // Any interval of 0 or more requests updates, and a negative interval stops them; for
        // example -1 removes activity updates.
        if (applied == null || applied.activityDetectionIntervalMs != request.activityDetectionIntervalMs) {
            if (request.activityDetectionIntervalMs >= 0) {
                mActivityClient.requestUpdates(request.activityDetectionIntervalMs);
            } else {
                mActivityClient.removeUpdates();
            }
        }
        // Sensors, telephony and BLE are not compared with the baseline; they are applied on every
        // pass.
        updateSensors(request.sensorRequests);
        if (request.telephonyScan) {
            mTelephonyHandler.scan();
        } else {
            mTelephonyHandler.stopScan();
        }
        if (request.bleScan) {
            mBluetoothScanner.scan();
        } else {
            mBluetoothScanner.stopScan();
        }
    }

    /**
     * Null-safe equality: two nulls are equal, and a null is never equal to a non-null value.
     */
    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Stops the sensors no longer requested and starts the new ones, one handler per request.
     */
    private void updateSensors(List<TrackingSensorRequest> requests) {
        // A null list becomes an empty set, so every running handler is stopped; teardown relies
        // on this.
        final Set<TrackingSensorRequest> wanted = requests != null ? new HashSet<>(requests) : new HashSet<>();
        // Iterates over a copy of the keys because entries are removed from the map inside the
        // loop.
        for (TrackingSensorRequest running : new ArrayList<>(mSensorHandlers.keySet())) {
            if (!wanted.contains(running)) {
                mSensorHandlers.remove(running).stopSensing();
            }
        }
        for (TrackingSensorRequest request : wanted) {
            if (!mSensorHandlers.containsKey(request)) {
                // A new handler of the type chosen at construction (FILE or BATCH) is made for
                // each newly requested sensor.
                final ISensorHandler handler = SensorHandlerFactory.createSensorHandler(mSensorHandlerType);
                handler.startSensing(request);
                mSensorHandlers.put(request, handler);
            }
        }
    }

    /**
     * The current tracking context, or null when there is none to record points in.
     */
    private TrackingStatefulContext getContext() {
        // The volatile field is read once so that the checks and the returned value refer to the
        // same context.
        final TrackingStatefulContext context = mContext;
        return (context != null && context.getState() != null && !mTornDown) ? context : null;
    }

    private void answerConnectionRequest(boolean success) {
        // Cleared before the post, so a later callback does not answer the same request twice.
        if (mConnectionRequested) {
            mConnectionRequested = false;
            KitManager.getInstance().getEventBus().post(new NewPlatformConnectionResponseEvent(success));
        }
    }

    private TrackingPoint.Builder deviceContextPoint(TrackingStatefulContext context) {
        final Map<Integer, TrackingSetting> settings = KitManager.getInstance().getSettings();
        final Map<String, Integer> permissions = KitManager.getInstance().getPermissions();
        // Stamped with the elapsed time from the context's reference time. The GPS flag needs both
        // the setting under key 1 to be monitoring and GPS permission.
        return new TrackingPoint.Builder(TrackingPoint.Type.DEVICE_CONTEXT, context,
                TimeUtils.getSafeElapsedTimeMs(context.getReferenceTimeMs()))
                .setGps(settings.get(1).monitoring && PermissionUtils.isGpsPermissionGranted(permissions))
                .setWifi(settings.get(2).monitoring)
                .setAppStats(PermissionUtils.isAppStatsPermissionGranted(settings))
                .setPhoneCalls(PermissionUtils.isPhoneCallPermissionGranted(permissions))
                .setTextMessages(PermissionUtils.isSmsPermissionGranted(permissions))
                .setNetworkType(TelephonyUtils.getNetworkType())
                .setBatteryLevel(BatteryUtils.getBatteryLevel());
    }

    /**
     * The caller supplies the timestamp: the event's own time, or the wall-clock time when
     * replayed at trip start.
     */
    private void postInfraction(TrackingStatefulContext context, String type, boolean value, long timestampMs) {
        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(
                new TrackingPoint.Builder(TrackingPoint.Type.INFRACTION, context, timestampMs)
                        .setInfraction(type, value)
                        .build()));
    }

    /**
     * Stops every client and node. Runs once, when the flow reaches FINISHED or, after shutdown,
     * on a timer in case the flow could not get there.
     */
    private synchronized void teardown() {
        // Because the method is synchronized and checks the flag, only the first caller, whether
        // flow or timer, proceeds.
        if (mTornDown) {
            return;
        }
        mTornDown = true;
        Logger.i(TAG, "Tracking engine stopped.");
        final KitManager kit = KitManager.getInstance();
        // Cancels the fallback timer when the flow got to FINISHED first.
        kit.getTrackingHandler().removeCallbacks(mTeardownRunnable);
        // Unsubscribed early, so no tracking request or point event acts on clients that are being
        // stopped.
        kit.getEventBus().unregister(this);

        mGeofencingClient.removeUpdates();
        s_mLocationClient.removeUpdates();
        mActivityClient.removeUpdates();
        // A null request list stops every running sensor handler.
        updateSensors(null);
        mTelephonyHandler.stopScan();
        mBluetoothScanner.stopScan();
        if (mInfractionStreamer != null) {
            mInfractionStreamer.stopStreaming();
        }
        for (SafeBroadcastReceiver receiver : mReceivers) {
            receiver.unregister();
        }
        if (mSmsObserver != null) {
            mSmsObserver.unregister();
        }
        // Posted before the nodes unregister, while they can still receive it.
        if (mClearData) {
            kit.getEventBus().post(new StorageDeleteAllEvent());
        }
        // Reverse order of registration, so the uploader and storage nodes are the last to go.
        for (int i = mNodes.size() - 1; i >= 0; i--) {
            mNodes.get(i).unregister();
        }
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        // A state still running (it missed the shutdown while its flow was changing) finishes now.
        if (!mStartContext.isTerminated()) {
            // The engine has already unsubscribed, so this shutdown event reaches only the other
            // subscribers.
            kit.getEventBus().post(new NewShutdownEvent());
        }
        // Posted last, once every client and node has stopped.
        kit.getEventBus().post(new NewStatusEvent(TrackingStatusEnum.STOPPED));
    }

    // ITrackingEngine implementation.

    @Override
    public void poke(TrackingPoint.PokeReason reason, Intent data) {
        // Dropped when there is no current context, for example after teardown.
        final TrackingStatefulContext context = getContext();
        if (context != null) {
            KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(deviceContextPoint(context)
                    .setPokeReason(reason)
                    .setPushIntent(data)
                    .build()));
        }
    }

    @Override
    public void forceSync() {
        // Uploading is left to whichever subscriber handles UploadRequestEvent.
        KitManager.getInstance().getEventBus().post(new UploadRequestEvent());
    }

    /**
     * Makes this device the driver's active recording device, then syncs.
     */
    @Override
    public void forceActivate() {
        // The request runs on the io scheduler and its result is observed on the kit's main
        // scheduler; on success a sync follows, and an error is only logged.
        Requests.getRecordingActivateObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(KitManager.getInstance().getMainScheduler())
                .subscribe(response -> forceSync(),
                        throwable -> Logger.e(TAG, throwable, "Error activating recording device."));
    }

    @Override
    public void clearData() {
        // Deletes at once, unlike shutdown(true), which deletes only in teardown.
        KitManager.getInstance().getEventBus().post(new StorageDeleteAllEvent());
    }

    /**
     * Finishes the flow; the engine stops once FINISHED is reached.
     */
    @Override
    public void shutdown(boolean clearData) {
        // For example, shutdown(true) followed by shutdown(false) still clears the data.
        mClearData |= clearData;
        KitManager.getInstance().getEventBus().post(new NewShutdownEvent());
        // Fallback: if the flow has not reached FINISHED within 2000 ms, teardown runs anyway.
        KitManager.getInstance().getTrackingHandler().postDelayed(mTeardownRunnable, 2000L);
    }

    @Override
    public void sendEvent(String event, Map<String, Object> data) {
        // A null data map is replaced by an empty one, so the point always carries extras.
        final TrackingStatefulContext context = getContext();
        if (context != null) {
            KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(
                    new TrackingPoint.Builder(TrackingPoint.Type.EVENT, context,
                            TimeUtils.getSafeElapsedTimeMs(context.getReferenceTimeMs()))
                            .setEventType(event)
                            .setExtras(data != null ? data : new HashMap<String, Object>())
                            .build()));
        }
    }

    // Google API client callbacks.

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Logger.d(TAG, "Location services connected.");
        // Forced, so every group is requested on the new connection even when it matches the last
        // applied request.
        applyTrackingRequest(true);
        answerConnectionRequest(true);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Only logged; the pending request and any connection request wait for the next callback.
        Logger.w(TAG, "Location services suspended. cause=%d", cause);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger.e(TAG, "Location services connection failed. result=%s", connectionResult);
        // Answers a waiting connection request with failure; the tracking request stays unapplied.
        answerConnectionRequest(false);
    }

    // Event handlers.

    /**
     * A state leaving idle needs the location services connected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewPlatformConnectionRequestEvent event) {
        // Answered at once in replay mode or when connected; otherwise the answer comes from
        // onConnected or onConnectionFailed, and connect is not called again while a connect is
        // still in progress.
        mConnectionRequested = true;
        if (mGoogleApiClient == null || mGoogleApiClient.isConnected()) {
            answerConnectionRequest(true);
        } else if (!mGoogleApiClient.isConnecting()) {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Receivers waiting for a permission register now, and requests refused before are retried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionChangeEvent event) {
        if (!mTornDown) {
            registerReceivers();
            // Forced only with a Google client; in replay mode only changed groups are applied
            // again.
            applyTrackingRequest(mGoogleApiClient != null);
        }
    }

    /**
     * Turns a location fix into a GPS tracking point.
     */
    @Subscribe
    public void onEvent(NewLocationEvent event) {
        final TrackingStatefulContext context = getContext();
        // Fixes are dropped when there is no current context or the event has no location.
        if (context == null || event.location == null) {
            return;
        }
        final Location location = event.location;
        final Map<Integer, TrackingSetting> settings = KitManager.getInstance().getSettings();
        final Map<String, Integer> permissions = KitManager.getInstance().getPermissions();
        KitManager.getInstance().getEventBus().post(new NewTrackingPointEvent(
                new TrackingPoint.Builder(TrackingPoint.Type.GPS, context,
                        TimeUtils.getElapsedTimeMs(context.getReferenceTimeMs(), location))
                        .setLocation(location)
                        .setGps(settings.get(1).monitoring && PermissionUtils.isGpsPermissionGranted(permissions))
                        .setWifi(settings.get(2).monitoring)
                        .setAppStats(PermissionUtils.isAppStatsPermissionGranted(settings))
                        .setPhoneCalls(PermissionUtils.isPhoneCallPermissionGranted(permissions))
                        .setTextMessages(PermissionUtils.isSmsPermissionGranted(permissions))
                        .setNetworkType(TelephonyUtils.getNetworkType())
                        .setAudioContext(AudioUtils.getAudioContext())
                        .setBatteryLevel(BatteryUtils.getBatteryLevel())
                        .build()));
    }

    @Subscribe
    public void onEvent(NewTrackingContextEvent event) {
        // Keeps getContext pointing at the context the flow published last.
        mContext = event.trackingContext;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewTrackingRequestEvent event) {
        mTrackingRequest = event;
        // Not forced, so only the groups that changed since the last applied request are requested
        // again.
        applyTrackingRequest(false);
    }

    /**
     * Turns a phone use event (call, unlock, sent text) into an INFRACTION point. Persistent ones
     * stay active until their end event and are recorded again when a trip starts.
     */
    @Subscribe
    public void onEvent(NewInfractionEvent event) {
        // A started persistent infraction is kept, an ending one of any kind is dropped, and a
        // started non-persistent one is only recorded. For example, a persistent call start is
        // stored and replayed at trip start until its end event removes it.
        if (event.value && event.persistent) {
            mActiveInfractions.put(event.type, event);
        } else if (!event.value) {
            mActiveInfractions.remove(event.type);
        }
        // The point is still written when there is a context, whatever the persistence.
        final TrackingStatefulContext context = getContext();
        if (context != null) {
            postInfraction(context, event.type, event.value, event.timestampMs);
        }
    }

    /**
     * Location settings changed: request the updates again.
     */
    @Subscribe
    public void onEvent(SettingChangeEvent event) {
        if (mGoogleApiClient != null) {
            // Posted to the main handler so the apply runs on the main thread like the other
            // callers; in replay mode nothing happens.
            KitManager.getInstance().getMainHandler().post(() -> applyTrackingRequest(true));
        }
    }

    @Subscribe
    public void onEvent(TripStartEvent event) {
        final TrackingStatefulContext context = getContext();
        if (context != null) {
            // Replays from a copy of the values, each with value true and the current wall-clock
            // time, so a trip begins with the infractions still in progress.
            for (NewInfractionEvent infraction : new ArrayList<>(mActiveInfractions.values())) {
                postInfraction(context, infraction.type, true, System.currentTimeMillis());
            }
        }
    }
}
