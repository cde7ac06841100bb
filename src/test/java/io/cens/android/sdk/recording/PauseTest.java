package io.cens.android.sdk.recording;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.LocationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PauseTest extends SdkRun {

    private void gps(boolean on) {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        advance(11); // the SDK reads the settings again up to 10 s after the change
    }

    private void expect(String state, boolean paused) {
        assertEquals(state, state());
        assertEquals(paused, kit.isRecordingPaused());
    }

    @Test
    public void pausesOnRequestAndWhileLocationIsOff() throws Exception {
        start("parked.json");
        advance(2);
        expect("GEOFENCING", false);

        kit.pauseRecording();
        advance(1);
        expect("PAUSED", true);
        kit.resumeRecording();
        advance(1);
        expect("REQUESTING", false);
        advance(31); // no fix comes: back to idle after the request times out
        expect("GEOFENCING", false);

        // Location services off pause recording until they are back.
        gps(false);
        expect("PAUSED", true);
        gps(true);
        expect("REQUESTING", false);
        advance(31);

        // A pause asked for outlasts location coming back, and a resume waits for location.
        kit.pauseRecording();
        advance(1);
        gps(false);
        gps(true);
        expect("PAUSED", true);
        gps(false);
        kit.resumeRecording();
        advance(1);
        expect("PAUSED", true);
        gps(true);
        expect("REQUESTING", false);
    }
}
