package io.cens.android.sdk.recording.internal.telephony;

import android.os.Build;

/**
 * Creates the appropriate ITelephonyHandler implementation based on the system version.
 */
public class TelephonyFactory {

    public static ITelephonyHandler create() {
        // The cell info APIs used by TelephonyHandler need JELLY_BEAN_MR1 (API 17). Older systems
        // get the no-op handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return new TelephonyHandler();
        } else {
            return new DummyTelephonyHandler();
        }
    }
}
