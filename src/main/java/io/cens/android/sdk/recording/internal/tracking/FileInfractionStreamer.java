/*
 * Turns each JSON object in the "infraction" array of the injection source into an INFRACTION
 * tracking point; TripStreamerBase opens that array by matching the lowercased type name and calls
 * parseTrackingPoint once per sampling period.
 */
package io.cens.android.sdk.recording.internal.tracking;

import android.text.TextUtils;
import android.util.JsonReader;

import io.cens.android.sdk.recording.internal.models.TrackingPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;
import io.cens.android.sdk.recording.internal.testing.TripStreamerBase;

import java.io.IOException;

public class FileInfractionStreamer extends TripStreamerBase {
    FileInfractionStreamer() {
    }

    @Override
    protected TrackingPoint parseTrackingPoint(JsonReader reader,
                                               TrackingStatefulContext context) throws IOException {
        long timestampMs = 0;
        String type = "";
        boolean isInfraction = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (TextUtils.equals(name, "time_unix_epoch")) {
                // getTimestampMs also resets the sampling period from the gap to the previous
                // infraction sample, e.g. epoch 10.0 then 10.5 gives 500 ms, so it must run once
                // per sample.
                timestampMs = getTimestampMs(reader.nextDouble(), context);
            } else if (TextUtils.equals(name, "type")) {
                type = reader.nextString();
            } else if (TextUtils.equals(name, "value")) {
                // Only exactly 1 counts as an infraction; 0 or any other integer gives false.
                isInfraction = reader.nextInt() == 1;
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();

        return new TrackingPoint.Builder(
                TrackingPoint.Type.INFRACTION,
                context,
                timestampMs)
                .setInfraction(type, isInfraction)
                .build();
    }

    /**
     * Starts the streaming without a delay.
     */
    public void startStreaming() {
        startStreaming(TrackingPoint.Type.INFRACTION);
    }
}
