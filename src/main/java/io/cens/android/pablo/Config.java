/*
 * Wraps a native configuration record behind a Java object that holds only its address. Each
 * getter and setter passes that address and the wrapper to a matching PabloSDKJNI native call, so
 * the values live in native memory rather than in Java fields. The public constructor allocates a
 * record and takes ownership of it; delete or finalization frees it at most once and then zeroes
 * the address. A Config reaches the engine through getCPtr, in PabloSDK.create or Pablo.setConfig.
 */
package io.cens.android.pablo;

public class Config {
  /**
   * Native address of the wrapped record, or zero after delete.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the record. delete clears it before freeing, so the free
   * happens at most once.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing address; when cMemoryOwn is false, delete forgets the address without
   * freeing it.
   */
  protected Config(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Config obj) {
    // Null maps to address zero, so callers can pass a missing Config to native code without their
    // own check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so an explicit call racing with finalize cannot free the same record twice. After
   * the first call swigCPtr is 0, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PabloSDKJNI.delete_Config(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void setPabloAssetsPath(String value) {
    // Passing this along with the address keeps the wrapper reachable for the whole native call,
    // so finalization cannot free the record mid-call.
    PabloSDKJNI.Config_pabloAssetsPath_set(swigCPtr, this, value);
  }

  public String getPabloAssetsPath() {
    return PabloSDKJNI.Config_pabloAssetsPath_get(swigCPtr, this);
  }

  public void setMode(long value) {
    PabloSDKJNI.Config_mode_set(swigCPtr, this, value);
  }

  public long getMode() {
    return PabloSDKJNI.Config_mode_get(swigCPtr, this);
  }

  public void setDownsamplingPeriod(float value) {
    PabloSDKJNI.Config_downsamplingPeriod_set(swigCPtr, this, value);
  }

  public float getDownsamplingPeriod() {
    return PabloSDKJNI.Config_downsamplingPeriod_get(swigCPtr, this);
  }

  public void setPreprocessingAccelerometerThreshold(float value) {
    PabloSDKJNI.Config_preprocessingAccelerometerThreshold_set(swigCPtr, this, value);
  }

  public float getPreprocessingAccelerometerThreshold() {
    return PabloSDKJNI.Config_preprocessingAccelerometerThreshold_get(swigCPtr, this);
  }

  public void setCrashClassificationCriterion(float value) {
    PabloSDKJNI.Config_crashClassificationCriterion_set(swigCPtr, this, value);
  }

  public float getCrashClassificationCriterion() {
    return PabloSDKJNI.Config_crashClassificationCriterion_get(swigCPtr, this);
  }

  public void setBrakeThreshold(float value) {
    PabloSDKJNI.Config_brakeThreshold_set(swigCPtr, this, value);
  }

  public float getBrakeThreshold() {
    return PabloSDKJNI.Config_brakeThreshold_get(swigCPtr, this);
  }

  public void setDsAccelPeriod(float value) {
    PabloSDKJNI.Config_dsAccelPeriod_set(swigCPtr, this, value);
  }

  public float getDsAccelPeriod() {
    return PabloSDKJNI.Config_dsAccelPeriod_get(swigCPtr, this);
  }

  public void setDsGravityPeriod(float value) {
    PabloSDKJNI.Config_dsGravityPeriod_set(swigCPtr, this, value);
  }

  public float getDsGravityPeriod() {
    return PabloSDKJNI.Config_dsGravityPeriod_get(swigCPtr, this);
  }

  public void setDsGyroPeriod(float value) {
    PabloSDKJNI.Config_dsGyroPeriod_set(swigCPtr, this, value);
  }

  public float getDsGyroPeriod() {
    return PabloSDKJNI.Config_dsGyroPeriod_get(swigCPtr, this);
  }

  public void setDsPressurePeriod(float value) {
    PabloSDKJNI.Config_dsPressurePeriod_set(swigCPtr, this, value);
  }

  public float getDsPressurePeriod() {
    return PabloSDKJNI.Config_dsPressurePeriod_get(swigCPtr, this);
  }

  public void setDsQuatPeriod(float value) {
    PabloSDKJNI.Config_dsQuatPeriod_set(swigCPtr, this, value);
  }

  public float getDsQuatPeriod() {
    return PabloSDKJNI.Config_dsQuatPeriod_get(swigCPtr, this);
  }

  public void setDsRawMagPeriod(float value) {
    PabloSDKJNI.Config_dsRawMagPeriod_set(swigCPtr, this, value);
  }

  public float getDsRawMagPeriod() {
    return PabloSDKJNI.Config_dsRawMagPeriod_get(swigCPtr, this);
  }

  public void setDsUserAccelPeriod(float value) {
    PabloSDKJNI.Config_dsUserAccelPeriod_set(swigCPtr, this, value);
  }

  public float getDsUserAccelPeriod() {
    return PabloSDKJNI.Config_dsUserAccelPeriod_get(swigCPtr, this);
  }

  public Config() {
    // Allocates a fresh native record and marks it owned, so delete or collection frees it.
    this(PabloSDKJNI.new_Config(), true);
  }

}
