/*
 * Turns geofence broadcasts into location and geofence-exit events. onReceive parses the intent
 * with GeofencingEvent and forwards any triggering location as a NewLocationEvent. For an
 * error-free exit transition with at least one triggering geofence, it collects the geofences'
 * request ids and posts a NewTrackingGeofenceEvent with them and the triggering location. Other
 * transitions produce at most the location event.
 */
package io.cens.android.sdk.recording.internal.receivers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewLocationEvent;
import io.cens.android.sdk.recording.internal.events.NewTrackingGeofenceEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Broadcast receiver that listens for geofence changes.
 */
public class GeofenceReceiver extends SafeBroadcastReceiver {
    public GeofenceReceiver() {
        super(KitManager.getInstance().getTrackingHandler().getBackingHandler());
    }

    /**
     * The action is prefixed with the app's package name; a sender must use exactly this string
     * for getIntentFilter to match.
     */
    public static final String getBroadcastIntentAction() {
        return Registrar.getCoreManager().getContext().getPackageName() + ".internal.android.intent.action.GEOFENCE_UPDATE";
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(getBroadcastIntentAction());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("GeofenceReceiver", "Geofence intent received.");
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // The location is forwarded regardless of transition type or error flag.
        if (geofencingEvent.getTriggeringLocation() != null) {
            KitManager.getInstance().getEventBus().post(new NewLocationEvent(geofencingEvent.getTriggeringLocation()));
        }

        // Only exits count; the error flag is checked here so that a failed event still has its
        // location forwarded above.
        if (geofencingEvent.getGeofenceTransition() == Geofence.GEOFENCE_TRANSITION_EXIT && !geofencingEvent.hasError()) {
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // An empty trigger list posts no geofence event.
            if (triggeringGeofences.size() > 0) {
                List<String> geofenceIds = new ArrayList<>();

                for (Geofence geofence : triggeringGeofences) {
                    geofenceIds.add(geofence.getRequestId());
                }

                // The triggering location is passed as is and may be null when none was attached.
                KitManager.getInstance().getEventBus().post(new NewTrackingGeofenceEvent(geofenceIds, geofencingEvent.getTriggeringLocation()));
            }
        }
    }
}
