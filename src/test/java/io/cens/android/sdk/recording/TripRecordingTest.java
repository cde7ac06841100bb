/*
 * Replays the drive.json route through the SDK under Robolectric and checks, after each advance of
 * the run, the recording states, the started and ended trip events, and how many moving fixes are
 * stored and then uploaded. The uploaded bodies are gzip-compressed MessagePack maps, which are
 * unpacked here to find the trip-end hint.
 */
package io.cens.android.sdk.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.msgpack.core.MessagePack;
import org.msgpack.value.ValueFactory;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TripRecordingTest extends SdkRun {

    /** drive.json: 4 s parked, 45 s north at 10 m/s, 8 s parked; a fix a second. */
    @Test
    public void replayedDriveIsDetectedStoredAndUploaded() throws Exception {
        start("drive.json");
        assertNotNull("recording runs as a foreground service", shadowOf(service).getLastForegroundNotification());
        // 35 s covers the 4 s parked plus 31 s of movement, which is enough to reach DRIVING.
        advance(35);
        assertEquals("the replay keeps the drive's pace", List.of("STARTED", "GEOFENCING", "WARMUP", "DRIVING"), states);
        assertEquals(List.of("started"), trips);
        // At 70 s the car has been parked since 49 s (4 + 45), so recording is in COOLDOWN.
        advance(35);
        assertEquals("COOLDOWN", state());
        assertEquals("each moving fix stored once", 45, movingStored());

        // 260 s after the stop the trip ends; 5 min later the SDK uploads what it recorded.
        advance(600);
        // At 670 s both events have passed: the trip ends at 49 + 260 = 309 s, and the upload
        // comes at 309 + 300 = 609 s.
        assertEquals(List.of("started", "ended"), trips);
        assertEquals("GEOFENCING", state());
        assertTrue(calls.toString(), calls.stream().anyMatch(c -> c.matches("POST /mobile/v2/device/device-\\w+/reports 200")));
        assertEquals("each moving fix sent once", 45, movingUploaded());
        assertEquals("what was sent is cleared", 0, movingStored());
        assertTrue("the last page tells the trip ended", reports.stream().anyMatch(report -> {
            try {
                return MessagePack.newDefaultUnpacker(new GZIPInputStream(new ByteArrayInputStream(report))).unpackValue()
                        .asMapValue().map().get(ValueFactory.newString("trip_end_hint")).asIntegerValue().toInt() == 1;
            } catch (IOException e) {
                // anyMatch takes a Predicate, which cannot throw IOException, so the error is
                // rethrown unchecked.
                throw new UncheckedIOException(e);
            }
        }));
    }
}
