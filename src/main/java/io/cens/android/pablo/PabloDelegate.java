/*
 * Declares the callbacks an object handed to Pablo.setDelegate can implement: one each for crash,
 * brake, shake and phone-usage events, and one per sensor stream. Event callbacks take the
 * timestamp first. Sensor callbacks take it after the measured values, in the same order as the
 * matching Pablo add methods.
 */
package io.cens.android.pablo;

public interface PabloDelegate {
    void onCrash(double timestamp, double crashFlag, double crashConfirm, int crashSource,
            double pitch, double roll, double heading);

    void onBrake(double timestamp, boolean status, double value);

    void onShake(double timestamp, double value);

    void onPhoneUsage(double timestamp, double mode, boolean pedestrian, double steps, double strides);

    void onAccel(double x, double y, double z, double timestamp);

    void onGravity(double x, double y, double z, double timestamp);

    void onGyro(double x, double y, double z, double timestamp);

    void onPressure(double value, double timestamp);

    void onQuaternion(double x, double y, double z, double w, double timestamp);

    void onCalMag(double x, double y, double z, double timestamp, int accuracy);

    void onRawMag(double x, double y, double z, double timestamp, int accuracy, int status, double maxx, double maxy, double maxz);

    void onUserAccel(double x, double y, double z, double timestamp);
}
