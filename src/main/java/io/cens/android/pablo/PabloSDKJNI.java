/*
 * Declares the native entry points behind every wrapper class. They are static native methods, so
 * a call fails with UnsatisfiedLinkError until a native library defining them has been loaded into
 * the process. Calls on an existing object pass its native address as jarg1 and the Java wrapper
 * as jarg1_; the wrappers fill these from swigCPtr and this. The constant and version getters take
 * no arguments.
 */
package io.cens.android.pablo;

public class PabloSDKJNI {
  /**
   * Mode constants come back as long, the same type that Config_mode_set and Pablo_setMode take.
   */
  public final static native long CRASH_get();
  public final static native long PUD_get();
  public final static native long SHAKE_get();
  public final static native long BRAKE_get();
  public final static native long OFF_get();
  /**
   * Unlike the mode constants, these three are float.
   */
  public final static native float ALL_get();
  public final static native float NONE_get();
  public final static native float DEFAULT_get();
  /**
   * These constants are the only int return values here. The only other int arguments are the
   * magnetometer accuracy and status.
   */
  public final static native int NO_GPS_DATA_get();
  public final static native int DISCONFIRMED_get();
  public final static native int CANDIDATE_get();
  public final static native int CONFIRMED_get();
  public final static native String version_get();
  /**
   * Receives the delegate as a plain Object; its type is not checked on the Java side.
   */
  public final static native void setDelegate(long jarg1, Pablo jarg1_, Object jarg2);
  public final static native String crashModelVersion_get();
  public final static native String pudModelVersion_get();
  /**
   * Returns the address of a new engine built from the given Config address. PabloSDK.create wraps
   * that address without taking ownership.
   */
  public final static native long create(long jarg1, Config jarg1_);
  public final static native long HIGH_SENSOR_RATE_get();
  public final static native long DOWNSAMPLE_get();
  /**
   * Returns the address of a new Config record, which the Config constructor then owns.
   */
  public final static native long new_Config();
  /**
   * Each Config field has a _set and _get pair, and each takes the record address and wrapper
   * first.
   */
  public final static native void Config_pabloAssetsPath_set(long jarg1, Config jarg1_, String jarg2);
  public final static native String Config_pabloAssetsPath_get(long jarg1, Config jarg1_);
  public final static native void Config_mode_set(long jarg1, Config jarg1_, long jarg2);
  public final static native long Config_mode_get(long jarg1, Config jarg1_);
  public final static native void Config_downsamplingPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_downsamplingPeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_preprocessingAccelerometerThreshold_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_preprocessingAccelerometerThreshold_get(long jarg1, Config jarg1_);
  public final static native void Config_crashClassificationCriterion_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_crashClassificationCriterion_get(long jarg1, Config jarg1_);
  public final static native void Config_brakeThreshold_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_brakeThreshold_get(long jarg1, Config jarg1_);
  public final static native void Config_dsAccelPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsAccelPeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_dsGravityPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsGravityPeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_dsGyroPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsGyroPeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_dsPressurePeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsPressurePeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_dsQuatPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsQuatPeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_dsRawMagPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsRawMagPeriod_get(long jarg1, Config jarg1_);
  public final static native void Config_dsUserAccelPeriod_set(long jarg1, Config jarg1_, float jarg2);
  public final static native float Config_dsUserAccelPeriod_get(long jarg1, Config jarg1_);
  /**
   * The delete calls take only the address, because they run from delete when the wrapper is used
   * no further.
   */
  public final static native void delete_Config(long jarg1);
  public final static native void delete_Pablo(long jarg1);
  public final static native void Pablo_setMode(long jarg1, Pablo jarg1_, long jarg2);
  public final static native long Pablo_getMode(long jarg1, Pablo jarg1_);
  /**
   * Takes two address-and-wrapper pairs: the engine first, then the Config to install.
   */
  public final static native void Pablo_setConfig(long jarg1, Pablo jarg1_, long jarg2, Config jarg2_);
  /**
   * Vector samples pass x, y, z, then the timestamp.
   */
  public final static native void Pablo_addAccelSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  public final static native void Pablo_addGravitySample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  public final static native void Pablo_addGyroSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  public final static native void Pablo_addPressureSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3);
  /**
   * Quaternion components arrive as x, y, z, w, before the timestamp.
   */
  public final static native void Pablo_addQuatSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  /**
   * Raw magnetometer order is x, y, z, timestamp, int accuracy, int status, then min, max and
   * scale.
   */
  public final static native void Pablo_addRawMagSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, int jarg6, int jarg7, double jarg8, double jarg9, double jarg10);
  public final static native void Pablo_addUserAccelSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  public final static native void Pablo_addCalMagSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, int jarg6);
  /**
   * GPS order is latitude, longitude, altitude, accuracy, then timestamp.
   */
  public final static native void Pablo_addGpsSample(long jarg1, Pablo jarg1_, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6);
  /**
   * Takes only the engine address and wrapper; no sample data travels with this call.
   */
  public final static native void Pablo_process(long jarg1, Pablo jarg1_);
}
