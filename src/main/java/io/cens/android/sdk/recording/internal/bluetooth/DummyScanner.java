package io.cens.android.sdk.recording.internal.bluetooth;

/**
 * Dummy scanning implementation.
 *
 */
public class DummyScanner implements IBluetoothScanner {
    /**
     * Returned by the factory when LE scanning is unavailable, so callers need no null checks.
     */
    @Override
    public void scan() {
        // No scanning.
    }

    @Override
    public void stopScan() {
        // Nothing to stop.
    }
}
