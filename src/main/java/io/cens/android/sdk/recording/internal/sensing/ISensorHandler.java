/*
 * Start, stop and cancel contract shared by the live batch handler and the file replay handler
 * that SensorHandlerFactory creates.
 */
package io.cens.android.sdk.recording.internal.sensing;

import io.cens.android.sdk.recording.internal.models.TrackingSensorRequest;

public interface ISensorHandler {
    void startSensing(TrackingSensorRequest sensorRequest);

    void stopSensing();

    void cancelSensing();
}
