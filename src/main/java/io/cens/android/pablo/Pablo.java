/*
 * Wraps a native engine object by its address and forwards every call to PabloSDKJNI. A Config can
 * be installed with setConfig, and sensor and GPS samples are pushed with the add methods. process
 * then runs the native engine, and setDelegate hands an object to native code. Lifecycle handling
 * matches Config: delete frees the native object only when this wrapper owns it, then zeroes the
 * address.
 */
package io.cens.android.pablo;

public class Pablo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * PabloSDK.create passes false here, so delete on such an instance only zeroes the address and
   * never reaches delete_Pablo.
   */
  protected Pablo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Pablo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The owned flag is cleared before the native free and the address is zeroed afterward, so
   * repeated or concurrent calls free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PabloSDKJNI.delete_Pablo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setMode(long mode) {
    PabloSDKJNI.Pablo_setMode(swigCPtr, this, mode);
  }

  public long getMode() {
    return PabloSDKJNI.Pablo_getMode(swigCPtr, this);
  }

  public void setConfig(Config config) {
    // A null config is sent as address zero together with a null wrapper.
    PabloSDKJNI.Pablo_setConfig(swigCPtr, this, Config.getCPtr(config), config);
  }

  public void setDelegate(Object delegate) {
    // The delegate is typed Object, so nothing here checks that it implements PabloDelegate.
    PabloSDKJNI.setDelegate(swigCPtr, this, delegate);
  }

  public void addAccelSample(double x, double y, double z, double timestamp) {
    // Argument order is x, y, z, then timestamp, the same order as the native declaration.
    PabloSDKJNI.Pablo_addAccelSample(swigCPtr, this, x, y, z, timestamp);
  }

  public void addGravitySample(double x, double y, double z, double timestamp) {
    PabloSDKJNI.Pablo_addGravitySample(swigCPtr, this, x, y, z, timestamp);
  }

  public void addGyroSample(double x, double y, double z, double timestamp) {
    PabloSDKJNI.Pablo_addGyroSample(swigCPtr, this, x, y, z, timestamp);
  }

  public void addPressureSample(double pressure, double timestamp) {
    PabloSDKJNI.Pablo_addPressureSample(swigCPtr, this, pressure, timestamp);
  }

  public void addQuatSample(double x, double y, double z, double w, double timestamp) {
    PabloSDKJNI.Pablo_addQuatSample(swigCPtr, this, x, y, z, w, timestamp);
  }

  public void addRawMagSample(double x, double y, double z, double timestamp, int accuracy, int status, double min, double max, double scale) {
    // After accuracy and status, the last three values are min, max and scale.
    PabloSDKJNI.Pablo_addRawMagSample(swigCPtr, this, x, y, z, timestamp, accuracy, status, min, max, scale);
  }

  public void addUserAccelSample(double x, double y, double z, double timestamp) {
    PabloSDKJNI.Pablo_addUserAccelSample(swigCPtr, this, x, y, z, timestamp);
  }

  public void addCalMagSample(double x, double y, double z, double timestamp, int accuracy) {
    PabloSDKJNI.Pablo_addCalMagSample(swigCPtr, this, x, y, z, timestamp, accuracy);
  }

  public void addGpsSample(double latitude, double longitude, double altitude, double accuracy, double timestamp) {
    PabloSDKJNI.Pablo_addGpsSample(swigCPtr, this, latitude, longitude, altitude, accuracy, timestamp);
  }

  public void process() {
    PabloSDKJNI.Pablo_process(swigCPtr, this);
  }

}
