/*
 * Replays recorded activity predictions through TripStreamerBase, parsing each JSON object into an
 * ACTIVITY tracking point that carries its timestamp and list of predictions. requestUpdates
 * starts the stream at the given interval and removeUpdates stops it; both always return true.
 */
package io.cens.android.sdk.recording.internal.location.clients;

import android.text.TextUtils;
import android.util.JsonReader;

import io.cens.android.sdk.recording.internal.location.IActivityClient;
import io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction;
import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.testing.TripStreamerBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Client receiving activity data from files.
 */
public class FileActivityClient extends TripStreamerBase implements IActivityClient {

    FileActivityClient() {}

    @Override
    protected TrackingPoint parseTrackingPoint(final JsonReader jsonReader, final TrackingStatefulContext trackingContext) throws IOException {
        // Capacity 5 is only a starting size; the list grows for longer prediction arrays.
        final List<TrackingActivityPrediction> predictions = new ArrayList<>(5);
        // Stays 0 when the object has no time_unix_epoch key.
        long timestampMs = 0;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            final String name = jsonReader.nextName();
            if (TextUtils.equals(name, "time_unix_epoch")) {
                timestampMs = getTimestampMs(jsonReader.nextDouble(), trackingContext);
            } else if (TextUtils.equals(name, "predictions")) {
                jsonReader.beginArray();

                while (jsonReader.hasNext()) {

                    // Per prediction, a missing type stays null and a missing android_confidence
                    // stays -1; the prediction is still added.
                    TrackingActivityPrediction.Type type = null;
                    int confidence = -1;

                    jsonReader.beginObject();

                    while (jsonReader.hasNext()) {
                        final String predictionName = jsonReader.nextName();
                        if (TextUtils.equals(predictionName, "type")) {
                            // Uppercased with Locale.US so the result does not depend on the
                            // device locale; a name matching no constant makes valueOf throw
                            // IllegalArgumentException.
                            type = TrackingActivityPrediction.Type.valueOf(jsonReader.nextString().toUpperCase(Locale.US));
                        } else if (TextUtils.equals(predictionName, "android_confidence")) {
                            confidence = jsonReader.nextInt();
                        } else {
                            jsonReader.skipValue();
                        }
                    }

                    jsonReader.endObject();

                    predictions.add(new TrackingActivityPrediction(type, confidence));
                }

                jsonReader.endArray();

            } else {
                // Unknown keys are skipped, so extra fields in the file are tolerated.
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();
        return new TrackingPoint.Builder(TrackingPoint.Type.ACTIVITY, trackingContext, timestampMs).setActivityPredictions(predictions).build();
    }

    @Override
    public boolean removeUpdates() {
        stopStreaming();
        return true;
    }

    @Override
    public boolean requestUpdates(final long intervalMs) {
        startStreaming(TrackingPoint.Type.ACTIVITY, intervalMs);
        return true;
    }
}
