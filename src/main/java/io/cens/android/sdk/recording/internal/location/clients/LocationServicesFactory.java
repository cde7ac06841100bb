/*
 * Picks the concrete activity, geofencing or location client for a chosen backend enum, passing
 * the GoogleApiClient only to the implementations built on it, and supplies the fixed fallback
 * location used when no real fix is available.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.location.IActivityClient;
import io.cens.android.sdk.recording.internal.location.IGeofencingClient;
import io.cens.android.sdk.recording.internal.location.ILocationClient;

/**
 * Factory for getting location, activity, or geofencing subsystem bindings.
 */
public final class LocationServicesFactory {
    public enum ActivityType {
        GOOGLE,
        FILE
    }

    public enum GeofencingType {
        GOOGLE,
        MOCK
    }

    public enum LocationType {
        GOOGLE,
        ANDROID,
        COMPOSITE,
        FILE;
    }

    public static IActivityClient create(final ActivityType type, final GoogleApiClient client) {
        // Any value other than GOOGLE selects the file-backed client, which is built without the
        // GoogleApiClient.
        return type == ActivityType.GOOGLE ? new GoogleActivityClient(client) : new FileActivityClient();
    }

    public static IGeofencingClient create(final GeofencingType type, final GoogleApiClient client) {
        return type == GeofencingType.GOOGLE ? new GoogleGeofencingClient(client) : new MockGeofencingClient();
    }

    public static ILocationClient create(final LocationType type, final GoogleApiClient client) {
        switch (type) {
            case GOOGLE:
                return new GoogleLocationClient(client);
            case ANDROID:
                return new AndroidLocationClient();
            case COMPOSITE:
                return new CompositeLocationClient(client);
            case FILE:
                return new FileLocationClient();
        }
        // Reached only if LocationType gains a constant with no case above; the switch has no
        // default, so the compiler needs this exit. A null type throws NullPointerException at the
        // switch instead.
        throw new IllegalArgumentException();
    }

    /* package */ static Location getDefaultLocation() {
        Logger.d("LocationServicesFactory", "Fabricating default location.");
        // Fixed coordinates with a 10000 m accuracy radius and the current time, so consumers see
        // a fresh but very imprecise fix; each call returns a new object.
        final Location fakeLocation = new Location(LocationManager.NETWORK_PROVIDER);
        fakeLocation.setLatitude(42.35041427612305);
        fakeLocation.setLongitude(-71.05841064453125);
        fakeLocation.setAccuracy(10000.0f);
        fakeLocation.setTime(System.currentTimeMillis());
        return fakeLocation;
    }
}
