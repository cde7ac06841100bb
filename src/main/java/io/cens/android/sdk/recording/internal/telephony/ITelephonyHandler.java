package io.cens.android.sdk.recording.internal.telephony;

/**
 * Callers get an implementation from TelephonyFactory and can call scan and stopScan without
 * checking the platform version.
 */
public interface ITelephonyHandler {

    /**
     * Starts the cell scanner.
     */
    void scan();

    /**
     * Stops the cell scanner.
     */
    void stopScan();
}
