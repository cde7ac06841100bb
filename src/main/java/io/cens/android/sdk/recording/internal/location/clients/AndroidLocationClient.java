/*
 * Serves location updates from the platform LocationManager, delivering fixes as broadcasts to
 * LocationReceiver's action through one PendingIntent. A request's priority picks the provider
 * from a fixed map. A non-passive provider is also paired with a passive registration on the same
 * intent. Every method first checks the fine-location permission. Without it, requests and
 * removals return false and the last-known lookup yields the factory default location.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.location.ILocationClient;
import io.cens.android.sdk.recording.internal.models.TrackingLocationRequest;
import io.cens.android.sdk.recording.internal.receivers.LocationReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * Client responsible of locations updates defined by a {@link TrackingLocationRequest} requesting them to the Android {@link LocationManager}.
 */
public class AndroidLocationClient implements ILocationClient {

    // @formatter:off
    private static final Map<TrackingLocationRequest.Priority, String> PRIORITY_MAP = new HashMap<TrackingLocationRequest.Priority, String>() {
        {
            // LOW and MEDIUM both map to the network provider; a priority absent from the map
            // makes get return null.
            put(TrackingLocationRequest.Priority.NONE, LocationManager.PASSIVE_PROVIDER);
            put(TrackingLocationRequest.Priority.LOW, LocationManager.NETWORK_PROVIDER);
            put(TrackingLocationRequest.Priority.MEDIUM, LocationManager.NETWORK_PROVIDER);
            put(TrackingLocationRequest.Priority.HIGH, LocationManager.GPS_PROVIDER);
        }
    };
    // @formatter:on

    private final LocationManager mLocationManager = KitManager.getInstance().getLocationManager();
    /**
     * Request code 0, mutable and restricted to this app's package; reusing this one intent is
     * what lets removeUpdates cancel the registrations made in requestUpdates. Both fields are
     * built at construction, so KitManager and the core manager must already be set up.
     */
    private final PendingIntent mPendingIntent = PendingIntent.getBroadcast(Registrar.getCoreManager().getContext(), 0, new Intent(
            LocationReceiver.getBroadcastIntentAction()).setPackage(Registrar.getCoreManager().getContext().getPackageName()),
            PendingIntent.FLAG_MUTABLE);

    AndroidLocationClient() {}

    @Override
    public Location getLastKnownLocation() {

        // Falls back from the GPS fix to the network fix to the factory default, so a device with
        // only a cached network fix still returns that fix.
        if (PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            Location location = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

            if (location == null) {
                location = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

                if (location == null) {
                    location = LocationServicesFactory.getDefaultLocation();
                }
            }

            return location;
        } else {
            return LocationServicesFactory.getDefaultLocation();
        }
    }

    @Override
    public boolean removeUpdates() {

        if (PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Unregisters every request tied to the shared intent, covering both the chosen
            // provider and the passive one.
            mLocationManager.removeUpdates(mPendingIntent);
            return true;
        } else {
            Logger.e(AndroidLocationClient.class.getSimpleName(), "Failed to remove updates.");
            return false;
        }
    }

    @Override
    public boolean requestUpdates(final TrackingLocationRequest request) {

        if (PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            final String provider = PRIORITY_MAP.get(request.getPrioriy());

            // Example: a HIGH request with 5000 ms and 0 m registers the GPS provider at 5000 ms,
            // then the passive provider below with the same values.
            mLocationManager.requestLocationUpdates(provider, request.getIntervalMs(), request.getSmallestDisplacementMeters(), mPendingIntent);

            // TextUtils.equals accepts null without throwing, and skipping the passive case avoids
            // registering the passive provider twice.
            if (!TextUtils.equals(provider, LocationManager.PASSIVE_PROVIDER)) {
                mLocationManager
                        .requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, request.getIntervalMs(), request.getSmallestDisplacementMeters(),
                                mPendingIntent);
            }

            // True only means the registration calls were made, not that any provider is enabled.
            return true;
        } else {
            Logger.e(AndroidLocationClient.class.getSimpleName(), "Failed to request updates.");
            return false;
        }
    }
}
