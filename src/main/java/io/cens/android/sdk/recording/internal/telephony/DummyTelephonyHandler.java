package io.cens.android.sdk.recording.internal.telephony;

/**
 * A dummy implementation of ITelephonyHandler.  Used when the system doesn't support the
 * functionality provided in TelephonyHandler.
 */
public class DummyTelephonyHandler implements ITelephonyHandler {

    /**
     * Package-private. TelephonyFactory returns this on systems below JELLY_BEAN_MR1.
     */
    DummyTelephonyHandler() {
        // Do nothing.
    }

    @Override
    public void scan() {
        // Do nothing.
    }

    @Override
    public void stopScan() {
        // Do nothing.
    }
}
