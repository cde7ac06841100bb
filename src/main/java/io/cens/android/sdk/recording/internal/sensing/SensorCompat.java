/*
 * Source-only annotation type that carries TYPE_ALL, a list of nine Android sensor type constants
 * covering both rotation vector kinds and both magnetic field variants; interface fields are
 * implicitly public, static and final.
 */
package io.cens.android.sdk.recording.internal.sensing;

import android.hardware.Sensor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

@Retention(RetentionPolicy.SOURCE)
public @interface SensorCompat {

    List<Integer> TYPE_ALL = new ArrayList<Integer>() {{
        add(Sensor.TYPE_ACCELEROMETER);
        add(Sensor.TYPE_GYROSCOPE);
        add(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
        add(Sensor.TYPE_MAGNETIC_FIELD);
        add(Sensor.TYPE_ROTATION_VECTOR);
        add(Sensor.TYPE_GAME_ROTATION_VECTOR);
        add(Sensor.TYPE_GRAVITY);
        add(Sensor.TYPE_LINEAR_ACCELERATION);
        add(Sensor.TYPE_PRESSURE);
    }};
}
