/*
 * Static entry point to the native library. Each getter reads a named constant or version string
 * from native code on every call, with nothing cached, and create builds a Pablo engine from a
 * Config.
 */
package io.cens.android.pablo;

public class PabloSDK {
  /**
   * Constants returned as long share the type of the setMode parameter on Config and Pablo, so
   * they can be passed there without a cast.
   */
  public static long getCRASH() {
    return PabloSDKJNI.CRASH_get();
  }

  public static long getPUD() {
    return PabloSDKJNI.PUD_get();
  }

  public static long getSHAKE() {
    return PabloSDKJNI.SHAKE_get();
  }

  public static long getBRAKE() {
    return PabloSDKJNI.BRAKE_get();
  }

  public static long getOFF() {
    return PabloSDKJNI.OFF_get();
  }

  /**
   * These constants are float, the same type as the Config tuning fields.
   */
  public static float getNONE() {
    return PabloSDKJNI.NONE_get();
  }

  public static float getALL() {
    return PabloSDKJNI.ALL_get();
  }

  public static float getDEFAULT() {
    return PabloSDKJNI.DEFAULT_get();
  }

  public static int getNO_GPS_DATA() {
    return PabloSDKJNI.NO_GPS_DATA_get();
  }

  public static int getCANDIDATE() {
    return PabloSDKJNI.CANDIDATE_get();
  }

  public static int getDISCONFIRMED() {
    return PabloSDKJNI.DISCONFIRMED_get();
  }

  public static int getCONFIRMED() {
    return PabloSDKJNI.CONFIRMED_get();
  }

  public static long getDOWNSAMPLE() {
    return PabloSDKJNI.DOWNSAMPLE_get();
  }

  public static long getHIGH_SENSOR_RATE() {
    return PabloSDKJNI.HIGH_SENSOR_RATE_get();
  }

  public static String getVersion() {
    return PabloSDKJNI.version_get();
  }

  public static String getCrashModelVersion() {
    return PabloSDKJNI.crashModelVersion_get();
  }

  public static String getPudModelVersion() {
    return PabloSDKJNI.pudModelVersion_get();
  }

  public static Pablo create(Config config) {
    // The Pablo is built without ownership, so deleting or collecting the wrapper never frees the
    // native engine. A null config is passed as address zero.
    return new Pablo(PabloSDKJNI.create(Config.getCPtr(config), config), false);
  }

}
