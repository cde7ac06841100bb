/*
 * Replays recorded location fixes through TripStreamerBase. Each JSON object becomes a GPS
 * Location, then a GPS tracking point with audio context, network type and GPS and Wi-Fi flags. A
 * copy of the latest parsed fix is kept in a volatile field for getLastKnownLocation.
 * requestUpdates starts the stream at the request's interval and removeUpdates stops it; both
 * return true.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;

import io.cens.android.sdk.core.internal.utils.TimeUtils;
import io.cens.android.sdk.recording.internal.AudioContext;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.location.ILocationClient;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingSetting;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.testing.TripStreamerBase;
import io.cens.android.sdk.recording.internal.utils.PermissionUtils;

import java.io.IOException;
import java.util.Map;

/**
 * Client receiving locations from files.
 */
public class FileLocationClient extends TripStreamerBase implements ILocationClient {

    /**
     * Null until the first object is parsed; volatile makes each new copy visible to readers on
     * other threads.
     */
    private volatile Location mLastLocation;

    FileLocationClient() {}

    @Override
    public Location getLastKnownLocation() {
        // Never returns null: before any fix is parsed it returns an empty GPS-provider Location.
        return mLastLocation != null ? mLastLocation : new Location(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected TrackingPoint parseTrackingPoint(final JsonReader jsonReader, final TrackingStatefulContext trackingContext) throws IOException {
        final Location location = new Location(LocationManager.GPS_PROVIDER);
        // setElapsedRealtimeNanos exists only from API 17, so older devices leave it unset; the
        // value is the replay moment, not a recorded one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        }

        // These defaults are kept when the object lacks audio_context or network keys.
        AudioContext audioContext = AudioContext.DEFAULT;
        TrackingPoint.NetworkType networkType = TrackingPoint.NetworkType.UNKNOWN;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            final String name = jsonReader.nextName();
            if (TextUtils.equals(name, "time_unix_epoch")) {
                location.setTime(getTimestampMs(jsonReader.nextDouble(), trackingContext));
            } else if (TextUtils.equals(name, "latitude")) {
                location.setLatitude(jsonReader.nextDouble());
            } else if (TextUtils.equals(name, "longitude")) {
                location.setLongitude(jsonReader.nextDouble());
            } else if (TextUtils.equals(name, "altitude")) {
                location.setAltitude(jsonReader.nextDouble());
            } else if (TextUtils.equals(name, "speed")) {
                location.setSpeed((float)jsonReader.nextDouble());
            } else if (TextUtils.equals(name, "accuracy")) {
                location.setAccuracy((float)jsonReader.nextDouble());
            } else if (TextUtils.equals(name, "course")) {
                location.setBearing((float)jsonReader.nextDouble());
            } else if (TextUtils.equals(name, "audio_context")) {
                // Matched by exact constant name with no case change, unlike the activity replay;
                // an unknown name makes valueOf throw IllegalArgumentException.
                audioContext = AudioContext.valueOf(jsonReader.nextString());
            } else if (TextUtils.equals(name, "network")) {
                networkType = TrackingPoint.NetworkType.valueOf(jsonReader.nextString());
            } else {
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        // Copied so the stored fix is a separate object from the one handed to the tracking point.
        mLastLocation = new Location(location);

        // The GPS flag below needs both its setting and the GPS permission, while the Wi-Fi flag
        // needs only its setting.
        final Map<Integer, TrackingSetting> availableSettings = KitManager.getInstance().getSettings();
        final Map<String, Integer> availablePermissions = KitManager.getInstance().getPermissions();

        // Setting 1 is GPS monitoring, setting 2 is Wi-Fi monitoring
        return new TrackingPoint.Builder(TrackingPoint.Type.GPS, trackingContext, TimeUtils.getElapsedTimeMs(trackingContext.getReferenceTimeMs(),
                location))
                .setLocation(location)
                .setGps(availableSettings.get(1).monitoring && PermissionUtils.isGpsPermissionGranted(availablePermissions))
                .setWifi(availableSettings.get(2).monitoring)
                .setAudioContext(audioContext)
                .setNetworkType(networkType)
                .build();
    }

    @Override
    public boolean removeUpdates() {
        stopStreaming();
        return true;
    }

    @Override
    public boolean requestUpdates(final TrackingLocationRequest request) {
        // Only the interval is used; priority, displacement and fastest interval have no effect on
        // the replay.
        startStreaming(TrackingPoint.Type.GPS, request.getIntervalMs());
        return true;
    }
}
