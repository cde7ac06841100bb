/*
 * Starts the recording service as a foreground service when a broadcast arrives, then unregisters
 * this receiver so it acts once per registration.
 */
package io.cens.android.sdk.recording;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import io.cens.android.sdk.recording.manifest.services.RecordingService;

/**
 * A {@link BroadcastReceiver} that starts {@link RecordingService} and unregisters the broadcast receiver.
 */
public final class RecordingServiceStarterReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(@NonNull Context context, @NonNull Intent intent) {
    // ContextCompat uses startForegroundService where the platform has it and plain startService
    // on older versions.
    ContextCompat.startForegroundService(context, new Intent(
        context, RecordingService.class));

    // This throws IllegalArgumentException if this receiver was not registered on this context.
    context.unregisterReceiver(this);
  }
}
