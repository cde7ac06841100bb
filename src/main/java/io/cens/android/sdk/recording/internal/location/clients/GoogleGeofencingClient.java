/*
 * Plants exit-only geofences through Google's geofencing API and removes them, with transitions
 * broadcast to GeofenceReceiver's action through one PendingIntent. plant turns each
 * TrackingGeofenceRequest into its own GeofencingRequest holding one geofence and sends them one
 * by one. removeUpdates drops every geofence registered with that intent. Both calls need a
 * connected GoogleApiClient and the fine-location permission and return false without them.
 * Otherwise they return true before the asynchronous results arrive, and those results are only
 * logged.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.annotation.RequiresPermission;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.recording.internal.location.IGeofencingClient;
import io.cens.android.sdk.recording.internal.models.TrackingGeofenceRequest;
import io.cens.android.sdk.recording.internal.receivers.GeofenceReceiver;

import java.util.List;

/**
 * Client responsible of planting and removing geofences using Google's Geofencing API.
 */
public class GoogleGeofencingClient implements IGeofencingClient {

    /**
     * Shared client that must already be connected, since this class never connects it.
     */
    private final GoogleApiClient mClient;
    private final PendingIntent mPendingIntent;

    GoogleGeofencingClient(final GoogleApiClient client) {
        mClient = client;
        // Request code 0, mutable and limited to this app's package; the same intent is used to
        // add and to remove, which removeUpdates relies on.
        mPendingIntent = PendingIntent.getBroadcast(Registrar.getCoreManager().getContext(), 0, new Intent(
                GeofenceReceiver.getBroadcastIntentAction()).setPackage(Registrar.getCoreManager().getContext().getPackageName()),
                PendingIntent.FLAG_MUTABLE);
    }

    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    @Override
    public boolean plant(final List<TrackingGeofenceRequest> requests) {

        if (mClient.isConnected() && PackageUtils
                .isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {

            // Each request is sent as a separate add call; an empty list adds nothing and still
            // returns true.
            for (TrackingGeofenceRequest request : requests) {

                // Build the geofence
                final Geofence geofence = new Geofence
                        .Builder()
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_EXIT)
                        .setCircularRegion(request.getLatitude(), request.getLongitude(), request.getRadiusMeters())
                        .setRequestId(request.getId())
                        .setNotificationResponsiveness(120000)
                        .setExpirationDuration(-1)
                        .build();

                // Create the geofence request
                final GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
                        .addGeofence(geofence)
                        .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_EXIT)
                        .build();

                // Each geofence fires only on exit, with alerts up to 120000 ms (two minutes)
                // late. It never expires, since -1 is Geofence.NEVER_EXPIRE. INITIAL_TRIGGER_EXIT
                // also fires at once if the device is already outside the circle when the geofence
                // is added.
                LocationServices.GeofencingApi.addGeofences(mClient, geofencingRequest, mPendingIntent).setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(final Status status) {
                        // Logs the whole requests list in every per-geofence callback, not just
                        // the one geofence this call added.
                        Logger.d(GoogleGeofencingClient.class.getSimpleName(), "Added geofences. requests=\"%s\" status=%s", requests,
                                status.getStatusMessage());
                    }
                });
            }
            return true;
        } else {
            Logger.e(GoogleGeofencingClient.class.getSimpleName(), "Failed to request updates.");
            return false;
        }
    }

    @RequiresPermission(anyOf = { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION })
    @Override
    public boolean removeUpdates() {

        if (mClient.isConnected() && PackageUtils
                .isPermissionGranted(Registrar.getCoreManager().getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Removing by PendingIntent drops every geofence added with it, including those from
            // all earlier plant calls.
            LocationServices.GeofencingApi.removeGeofences(mClient, mPendingIntent).setResultCallback(new ResultCallback<Status>() {
                @Override
                public void onResult(final Status status) {
                    Logger.d(GoogleGeofencingClient.class.getSimpleName(), "Removed geofences. status=%s", status.getStatusMessage());
                }
            });
            return true;
        } else {
            Logger.e(GoogleGeofencingClient.class.getSimpleName(), "Failed to remove updates.");
            return false;
        }
    }
}
