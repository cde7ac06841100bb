/*
 * Runs Bluetooth LE scans in short bursts on Android 5.0 and later and publishes every scan result
 * as a Bluetooth point tagged with the current sticky tracking context. scan() starts the platform
 * scanner and posts two runnables on the main handler: a timeout that stops the scan after 10
 * seconds and a restart that calls scan() again after 300 seconds. Scanning therefore repeats for
 * about 10 seconds in every 300. The mIsScanning flag guards both start and stop, and results that
 * arrive while no tracking context exists are dropped.
 */
package io.cens.android.sdk.recording.internal.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Build;

import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.recording.bluetooth.BluetoothDeviceFactory;
import io.cens.android.sdk.recording.internal.KitManager;
import io.cens.android.sdk.recording.internal.events.NewTrackingContextEvent;
import io.cens.android.sdk.recording.internal.models.BluetoothPoint;
import io.cens.android.sdk.recording.internal.models.TrackingStatefulContext;

import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class BLEScanner extends ScanCallback implements IBluetoothScanner {
    /**
     * True between a successful start and the matching stop or timeout. It keeps scan() from
     * starting twice and keeps the stop paths from stopping an idle scanner.
     */
    private boolean mIsScanning = false;
    private final Runnable mScanRunnable;
    private final Runnable mScanTimeoutRunnable;

    BLEScanner() {
        super();

        mScanRunnable = new ScanRunnable();
        mScanTimeoutRunnable = new ScanTimeoutRunnable();
    }

    private static long getTimestampMs(TrackingStatefulContext context, ScanResult result) {
        // Converts the result time from nanoseconds to milliseconds by integer division and adds
        // it to the context's reference time. For example, a reference of 1,000 ms and a result
        // time of 2,500,000,000 ns give 3,500 ms.
        return context.getReferenceTimeMs() + (result.getTimestampNanos() / 1000000);
    }

    private TrackingStatefulContext getTrackingContext() {
        final NewTrackingContextEvent event = KitManager.getInstance().getEventBus()
                .getStickyEvent(NewTrackingContextEvent.class);
        return event != null ? event.trackingContext : null;
    }

    private static void publish(TrackingStatefulContext context, ScanResult result) {
        // Scan record bytes are passed as null when the result carries no scan record.
        BluetoothPoint.publish(BluetoothDeviceFactory.create(result.getDevice().getName(),
                result.getDevice().getAddress(),
                result.getScanRecord() != null ? result.getScanRecord().getBytes() : null),
                getTimestampMs(context, result),
                result.getRssi(),
                context);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        super.onBatchScanResults(results);

        final TrackingStatefulContext context = getTrackingContext();

        if (context != null) {
            for (ScanResult result : results) {
                publish(context, result);
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);

        // Reuses the timeout path to stop the scanner and clear the scanning state. The restart
        // runnable is still pending, so a new scan is tried when it fires.
        mScanTimeoutRunnable.run();
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        final TrackingStatefulContext context = getTrackingContext();

        if (context != null) {
            publish(context, result);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void scan() {
        if (!mIsScanning && BluetoothAdapter.getDefaultAdapter() != null &&
                BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() != null) {
            Logger.d("BLEScanner", "Initiating scan.");

            BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner().startScan(this);

            // Both runnables are posted again on each start, so the 300-second restart keeps the
            // cycle going after each 10-second timeout.
            KitManager.getInstance().getMainHandler().postDelayed(mScanRunnable, 300 * 1000);
            KitManager.getInstance().getMainHandler().postDelayed(mScanTimeoutRunnable, 10 * 1000);

            mIsScanning = true;
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void stopScan() {
        if (mIsScanning && BluetoothAdapter.getDefaultAdapter() != null &&
                BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() != null) {
            Logger.d("BLEScanner", "Stopping scan.");

            // Removing the pending runnables ends the repeat cycle. This happens only when a scan
            // is running, because the guard above checks mIsScanning.
            KitManager.getInstance().getMainHandler().removeCallbacks(mScanRunnable);
            KitManager.getInstance().getMainHandler().removeCallbacks(mScanTimeoutRunnable);

            final BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
            // Pending batched results are flushed first so they reach onBatchScanResults before
            // the scan is stopped.
            scanner.flushPendingScanResults(this);
            scanner.stopScan(this);

            mIsScanning = false;
        }
    }

    private class ScanRunnable implements Runnable {
        @Override
        public void run() {
            scan();
        }
    }

    private class ScanTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            // Unlike stopScan(), the timeout leaves the restart runnable posted, and that runnable
            // starts the next burst.
            if (mIsScanning && BluetoothAdapter.getDefaultAdapter() != null &&
                    BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner() != null) {
                Logger.d("BLEScanner", "Scan timeout.");

                final BluetoothLeScanner scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                scanner.flushPendingScanResults(BLEScanner.this);
                scanner.stopScan(BLEScanner.this);

                mIsScanning = false;
            }
        }
    }
}
