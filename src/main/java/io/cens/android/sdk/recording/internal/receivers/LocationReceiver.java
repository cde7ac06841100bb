/*
 * Turns location broadcasts into NewLocationEvent posts. onReceive handles two intent shapes. One
 * carries a single Location under the "location" extra, which is posted as is. The other carries a
 * Play services LocationResult and/or LocationAvailability: result locations pass through isValid,
 * are copied and then posted in order, while availability is only logged. Registration needs the
 * fine location permission.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewLocationEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcast receiver that listens for location changes.
 */
public class LocationReceiver extends SafeBroadcastReceiver {
    public LocationReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler(), Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * The action is prefixed with the app's package name; getIntentFilter matches only this exact
     * string.
     */
    public static final String getBroadcastIntentAction() {
        return Registrar.getCoreManager().getContext().getPackageName() + ".internal.android.intent.action.LOCATION_UPDATED";
    }

    /**
     * Both coordinates must be nonzero: latitude 0 with longitude 12.5 is rejected. The
     * mock-provider check runs only on API 18 and up, where isFromMockProvider exists; older
     * devices accept every nonzero fix.
     */
    private static boolean isValid(Location location) {
        // Filter out zero coordinates and, where supported, mocked locations.
        return (location.getLatitude() != 0 && location.getLongitude() != 0) &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || !location.isFromMockProvider());
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(getBroadcastIntentAction());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        // The single-location path does not apply isValid.
        if (intent.hasExtra("location")) {
            Logger.d("LocationReceiver", "Received location change.");
            Location location = intent.getParcelableExtra("location");

            if (location == null) {
                return;
            }

            KitManager.getInstance().getEventBus().post(new NewLocationEvent(location));
        } else {
            if (LocationResult.hasResult(intent)) {
                LocationResult result = LocationResult.extractResult(intent);
                // Guards against an extraction that yields no result or no location list.
                if (result != null && result.getLocations() != null) {
                    Logger.d("LocationReceiver", "Received location result. size=%d", result.getLocations().size());

                    // Valid fixes are collected first and posted afterwards. Each one is a new
                    // Location built with the copy constructor, so subscribers get their own
                    // objects rather than those inside the result.
                    List<Location> locations = new ArrayList<>(result.getLocations().size());

                    for (Location location : result.getLocations()) {
                        if (!isValid(location)) {
                            continue;
                        }

                        locations.add(new Location(location));
                    }

                    for (Location location : locations) {
                        KitManager.getInstance().getEventBus().post(new NewLocationEvent(location));
                    }
                }
            }

            // Checked independently of the result branch, since one intent can carry both a result
            // and availability.
            if (LocationAvailability.hasLocationAvailability(intent)) {
                Logger.d("LocationReceiver", "Updated location availability.");

                LocationAvailability availability = LocationAvailability.extractLocationAvailability(intent);

                // Unavailability is only logged; no event is posted.
                if (availability != null && !availability.isLocationAvailable()) {
                    Logger.d("LocationReceiver", "Location is unavailable.");
                }
            }
        }
    }
}
