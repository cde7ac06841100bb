package io.cens.android.sdk.recording;

import static io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction.Type.AUTOMOTIVE;
import static io.cens.android.sdk.recording.internal.models.TrackingActivityPrediction.Type.WALKING;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules that start and end a drive, fix by fix (speeds in m/s: 9 mph = 4.02, 15 mph = 6.71). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveRulesTest extends SdkRun {

    private void expect(String state, String... trips) {
        assertEquals(state, state());
        assertEquals(List.of(trips), this.trips);
    }

    @Test
    public void driveStartsAndEndsOnSpeedActivityAndTimeout() throws Exception {
        start("parked.json");
        advance(2);
        expect("GEOFENCING");

        // Leaving the idle area: only an accurate fix farther than 400 m + its accuracy counts.
        fix(300, 0, 10);
        fix(1000, 0, 500);
        advance(1);
        expect("GEOFENCING");
        fix(1000, 0, 10);
        advance(1);
        expect("LP_WARMUP");
        activity(AUTOMOTIVE);
        advance(1);
        expect("WARMUP");

        // Driving speed needs an accurate fix; under 15 mph it is no trip yet.
        fix(1100, 5, 60);
        advance(1);
        expect("WARMUP");
        fix(1150, 5, 10);
        advance(1);
        expect("DRIVING");
        fix(1200, 5, 10);
        advance(1);
        expect("DRIVING");
        fix(1250, 10, 10);
        advance(1);
        expect("DRIVING", "started");

        // A stop shorter than 2 s keeps driving; a longer one cools down, and speed within the window drives on.
        fix(1260, 0, 10);
        advance(1);
        expect("DRIVING", "started");
        fix(1270, 10, 10);
        advance(3);
        expect("DRIVING", "started");
        fix(1280, 0, 10);
        advance(3);
        expect("COOLDOWN", "started");
        fix(1290, 10, 10);
        advance(3);
        expect("DRIVING", "started");

        // A minute without fixes cools down; walking away ends the trip.
        advance(61);
        expect("COOLDOWN", "started");
        activity(WALKING);
        advance(1);
        expect("GEOFENCING", "started", "ended");
    }
}
