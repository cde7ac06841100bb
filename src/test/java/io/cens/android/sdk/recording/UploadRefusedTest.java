/*
 * Stores three GPS fixes, then stops the backend so that uploads fail. It forces a sync and checks
 * that the report upload is tried three times, each recorded with a -1 result, and that the stored
 * fixes are kept.
 */
package io.cens.android.sdk.recording;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadRefusedTest extends SdkRun {

    @Test
    public void uploadTheServerRefusesIsRetriedAndKept() throws Exception {
        start("parked.json");
        advance(2);
        for (int i = 1; i <= 3; i++) {
            fix(10 * i, 0, 10);
        }
        int stored = storedGps();
        server.stop(); // connections are refused from now on
        // Cleared so that only the calls made after the stop are counted.
        calls.clear();

        kit.forceSync();
        // 45 s covers the first try at 0 s and the retries at 10 s and 40 s.
        advance(45); // retried after 10 s and 30 s more
        List<String> attempts = calls.stream().filter(c -> c.contains("/reports")).collect(Collectors.toList());
        assertEquals(calls.toString(), 3, attempts.size());
        assertEquals(List.of(), attempts.stream().filter(c -> !c.endsWith(" -1")).collect(Collectors.toList()));
        assertEquals(3, stored);
        assertEquals(stored, storedGps());
    }
}
