/*
 * Creates the sensor handler for a type: BATCH gives the live batching handler and FILE the file
 * replay handler.
 */
package io.cens.android.sdk.recording.internal.sensing;

public class SensorHandlerFactory {
    public enum Type {
        BATCH,
        FILE
    }

    public static ISensorHandler createSensorHandler(Type type) {
        // A null type throws NullPointerException at the switch.
        switch (type) {
            case BATCH:
                return new BatchSensorHandler();
            case FILE:
                return new FileSensorHandler();
            default:
                throw new UnsupportedOperationException("Unsupported sensor handler getType: " + type);
        }
    }
}
