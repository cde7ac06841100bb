/*
 * Bridges the SDK's location interface to Google Play services' fused location API through a
 * GoogleApiClient supplied by the caller. The constructor builds one broadcast PendingIntent aimed
 * at this app's LocationReceiver action. requestUpdates registers against that intent and
 * removeUpdates unregisters it, so updates arrive as broadcasts rather than callbacks. Every
 * public method first checks that the client is connected and that fine location permission is
 * granted. When either check fails, the last-known lookup returns a fabricated default location,
 * and the update methods log an error and return false.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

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
 * Requests location updates and fetches the last-known location using Google Play services.
 */
public class GoogleLocationClient implements ILocationClient {
    /**
     * Translates the SDK's tracking priority into the Play services constant passed to
     * LocationRequest.setPriority in requestUpdates; the double-brace initializer builds an
     * anonymous HashMap subclass filled once at class load.
     */
    private static final Map<TrackingLocationRequest.Priority, Integer> PRIORITY_MAP = new HashMap<TrackingLocationRequest.Priority, Integer>() {{
        put(TrackingLocationRequest.Priority.NONE, LocationRequest.PRIORITY_NO_POWER);
        put(TrackingLocationRequest.Priority.LOW, LocationRequest.PRIORITY_LOW_POWER);
        put(TrackingLocationRequest.Priority.MEDIUM, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        put(TrackingLocationRequest.Priority.HIGH, LocationRequest.PRIORITY_HIGH_ACCURACY);
    }};

    private final GoogleApiClient mClient;
    /**
     * Shared by requestUpdates and removeUpdates: Play services removes updates by matching the
     * PendingIntent they were registered with, so both calls must pass this same instance.
     */
    private final PendingIntent mPendingIntent;

    GoogleLocationClient(final GoogleApiClient client) {
        this.mClient = client;

        final Context context = Registrar.getCoreManager().getContext();
        // setPackage limits delivery of the broadcast to this app, and the action ties it to
        // LocationReceiver.
        final Intent intent = new Intent(LocationReceiver.getBroadcastIntentAction()).setPackage(context.getPackageName());
        // FLAG_MUTABLE lets Play services add the location results as extras when it fires the
        // intent; an identical intent with request code 0 resolves to the same PendingIntent
        // across instances.
        this.mPendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE);
    }

    @Override
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public Location getLastKnownLocation() {
        // Falls back in order: fused last location, then the platform GPS provider, then the
        // network provider, then the fabricated default, so this method never returns null; a
        // disconnected client or missing fine permission goes straight to the default.
        if (mClient.isConnected() &&
                PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {

            Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(mClient);
            if (lastLocation == null) {
                lastLocation = KitManager.getInstance().getLocationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (lastLocation == null) {
                lastLocation = KitManager.getInstance().getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            if (lastLocation == null) {
                return LocationServicesFactory.getDefaultLocation();
            }
            return lastLocation;
        } else {
            return LocationServicesFactory.getDefaultLocation();
        }
    }

    @Override
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public boolean removeUpdates() {
        if (mClient.isConnected() &&
                PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The removal runs asynchronously, so returning true only means the request was sent;
            // its outcome is logged in the callback and never reported to the caller.
            LocationServices.FusedLocationApi.removeLocationUpdates(mClient, mPendingIntent).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            Logger.d("GoogleLocationClient", "Removed location updates. status=%s", status.getStatusMessage());
                        }
                    }
            );
            return true;
        } else {
            Logger.e("GoogleLocationClient", "Failed to remove updates.");
            return false;
        }
    }

    @Override
    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public boolean requestUpdates(final TrackingLocationRequest request) {
        if (mClient.isConnected() &&
                PackageUtils.isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Builds a new LocationRequest from the tracking request's priority, interval, fastest
            // interval and smallest displacement; because the same PendingIntent is reused, a
            // later request replaces the earlier registration instead of adding a second one.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mClient,
                    LocationRequest.create()
                            .setPriority(PRIORITY_MAP.get(request.getPrioriy()))
                            .setInterval(request.getIntervalMs())
                            .setFastestInterval(request.getFastestIntervalMs())
                            .setSmallestDisplacement(request.getSmallestDisplacementMeters()),
                    mPendingIntent
            ).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            Logger.d("GoogleLocationClient", "Requested location updates. request=\"%s\" status=%s", request, status.getStatusMessage());
                        }
                    }
            );
            // As in removeUpdates, true means the request was issued, not that Play services
            // accepted it.
            return true;
        } else {
            Logger.e("GoogleLocationClient", "Failed to request updates.");
            return false;
        }
    }
}
