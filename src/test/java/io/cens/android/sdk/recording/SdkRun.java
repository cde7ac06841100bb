package io.cens.android.sdk.recording;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.location.Location;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import backend.BackendServer;
import io.cens.android.sdk.core.SessionManager;
import io.cens.android.sdk.core.auth.HttpAuthenticator;
import io.cens.android.sdk.core.auth.JWTAuthenticator;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingPointEvent;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.receivers.ActivityReceiver;
import io.cens.android.sdk.recording.internal.receivers.LocationReceiver;
import io.cens.android.sdk.recording.internal.storage.GpsProviderDatastore;
import io.cens.android.sdk.recording.internal.storage.IDatastore;
import io.cens.android.sdk.recording.internal.storage.StorageSQLiteOpenHelper;
import io.cens.android.sdk.recording.manifest.services.RecordingService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

import org.greenrobot.eventbus.Subscribe;
import org.msgpack.core.MessagePack;
import org.msgpack.value.Value;
import org.msgpack.value.ValueFactory;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Runs the SDK as the app does: initialised against the backend stand-in, a session from the SDK's own JWT
 * sign-in, the recording service created and the trip replayed by the SDK's file clients (no Play Services
 * here). Time is Robolectric's clock, moved by the test; the SDK's own threads are drained after each step.
 */
public abstract class SdkRun {
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> trips = Collections.synchronizedList(new ArrayList<>());
    final List<String> states = Collections.synchronizedList(new ArrayList<>());
    /** "METHOD path status" of every call the SDK made (status -1: no answer), and the reports it posted. */
    final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    final List<byte[]> reports = Collections.synchronizedList(new ArrayList<>());
    private final Map<PendingIntent, Long> alarmsDue = new HashMap<>();
    BackendServer server;
    RecordingKit kit;
    RecordingService service;
    IDatastore gps;

    /** Starts recording, replaying the trip in the test resource {@code /io/cens/<trip>}. */
    void start(String trip) throws Exception {
        // As on a phone: the SDK's Robolectric shortcuts (triggers never fire, inline schedulers) stay off.
        ReflectionHelpers.setStaticField(Build.class, "FINGERPRINT", "test/phone");
        // The SDK's network calls run where they are made, so they finish within the step that makes them.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        server = BackendServer.start(0, Paths.get("stubs/backend/seed.json"), Paths.get("src/main/assets/config.yaml"));
        OkHttpClient http = new OkHttpClient.Builder().authenticator(new HttpAuthenticator()).addInterceptor(chain -> {
            Request r = chain.request();
            int status = -1;
            try {
                if (r.url().encodedPath().endsWith("/reports")) {
                    Buffer body = new Buffer();
                    r.body().writeTo(body);
                    reports.add(body.readByteArray());
                }
                Response res = chain.proceed(r);
                status = res.code();
                return res;
            } finally {
                calls.add(r.method() + " " + r.url().encodedPath() + " " + status);
            }
        }).build();
        kit = new RecordingKit();
        kit.addTripDetectionListener(new RecordingTripDetectionListener() {
            @Override public void onStarted() { trips.add("started"); }
            @Override public void onEnded() { trips.add("ended"); }
        });
        SessionManager.getInstance().initialize(app, http, server.baseUrl(), kit);
        addAsset("io/cens/" + trip);
        kit.toggle(RecordingFeatures.TRIP_INJECTION_SOURCE, "io/cens/" + trip);
        SessionManager.getInstance().activate(JWTAuthenticator.getInstance().authenticate("SD-3001", "jwt").toBlocking().first());
        KitManager.getInstance().getEventBus().register(this);
        service = Robolectric.buildService(RecordingService.class).create().get(); // as the system starts it
        settle();
        gps = new GpsProviderDatastore(new StorageSQLiteOpenHelper()); // once the SDK has made the database
        gps.initialize();
    }

    /** The state the SDK enters is recorded as a STATE point; keeps their sequence. */
    @Subscribe
    public void onEvent(NewTrackingPointEvent e) {
        if (e.trackingPoint.getType() == TrackingPoint.Type.STATE) {
            states.add(e.trackingPoint.getTrackingContext().getState().name());
        }
    }

    /** A fix from the platform (as the fused location client delivers it) this many metres north of parked.json. */
    void fix(double metresNorth, float speed, float accuracy) {
        Location l = new Location("fused");
        l.setLatitude(42.0 + metresNorth / 111195.0);
        l.setLongitude(-71.0);
        l.setSpeed(speed);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        app.sendBroadcast(new Intent(LocationReceiver.getBroadcastIntentAction()).putExtra("location", l));
        settle();
    }

    /** An activity detection at full confidence, published as the SDK's activity receiver does. */
    void activity(TrackingActivityPrediction.Type type) {
        KitManager.getInstance().getTrackingHandler().post(() ->
                ActivityReceiver.publish(List.of(new TrackingActivityPrediction(type, 100))));
        settle();
    }

    String state() {
        NewTrackingContextEvent e = KitManager.getInstance().getEventBus().getStickyEvent(NewTrackingContextEvent.class);
        return e == null || e.trackingContext == null ? null : e.trackingContext.getState().name();
    }

    int storedGps() {
        return gps.query(gps.getRange(), false).size();
    }

    long movingStored() {
        return gps.query(gps.getRange(), false).stream().filter(p -> (float) p.get("speed") > 0).count();
    }

    /**
     * Moves the clock by whole seconds, firing the alarms that fall due and draining every looper after each.
     * Robolectric leaves the wall clock still; an alarm the SDK sets on it (now + delay) is due that delay
     * after the test first sees it.
     */
    void advance(int seconds) {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            long now = SystemClock.elapsedRealtime();
            for (ShadowAlarmManager.ScheduledAlarm a : alarms.getScheduledAlarms()) {
                long due = alarmsDue.computeIfAbsent(a.operation, k -> a.getType() > AlarmManager.RTC
                        ? a.getTriggerAtMs() : now + a.getTriggerAtMs() - System.currentTimeMillis());
                if (due <= now) {
                    alarmsDue.remove(a.operation);
                    alarms.fireAlarm(a);
                }
            }
            settle();
        }
    }

    /** Runs every looper until none has work due now, twice in a row. */
    static void settle() {
        for (int quiet = 0, i = 0; quiet < 2 && i < 200; i++) {
            boolean idle = true;
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                ShadowLooper l = shadowOf(looper);
                if (looper.getThread().isAlive()) {
                    idle &= l.isIdle();
                    l.idle();
                }
            }
            quiet = idle ? quiet + 1 : 0;
        }
    }

    /** How many moving GPS fixes the reports the SDK posted hold. */
    long movingUploaded() throws IOException {
        long n = 0;
        for (byte[] report : reports) {
            Value gps = MessagePack.newDefaultUnpacker(new GZIPInputStream(new ByteArrayInputStream(report)))
                    .unpackValue().asMapValue().map().get(ValueFactory.newString("gps"));
            if (gps != null) {
                n += gps.asMapValue().map().get(ValueFactory.newString("points")).asArrayValue().list().stream()
                        .filter(p -> p.asMapValue().map().get(ValueFactory.newString("speed")).asIntegerValue().toLong() > 0)
                        .count();
            }
        }
        return n;
    }

    /** Puts a test resource among the app's assets, where the SDK reads trip replays from. */
    private void addAsset(String path) throws IOException {
        File zip = File.createTempFile("assets", ".zip");
        zip.deleteOnExit();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("assets/" + path));
            getClass().getResourceAsStream("/" + path).transferTo(out);
        }
        ReflectionHelpers.callInstanceMethod(AssetManager.class, app.getAssets(), "addAssetPath",
                ReflectionHelpers.ClassParameter.from(String.class, zip.getPath()));
    }
}
