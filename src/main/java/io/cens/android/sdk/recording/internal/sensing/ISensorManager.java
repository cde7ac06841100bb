/*
 * Looks up the default sensor for a type, letting SensorUtils swap its device lookup.
 */
package io.cens.android.sdk.recording.internal.sensing;

import android.hardware.Sensor;

public interface ISensorManager {
    Sensor getDefaultSensor(int type);
}
