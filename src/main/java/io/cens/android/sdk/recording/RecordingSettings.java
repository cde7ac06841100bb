package io.cens.android.sdk.recording;

import io.cens.android.sdk.core.annotations.Experimental;

import java.util.HashMap;
import java.util.Map;

/**
 * User-controllable settings for recording.
 */
public final class RecordingSettings {
  /**
   * Possible setting: high accuracy location.
   */
  public static final int HIGH_ACCURACY_LOCATION = 1;
  /**
   * Possible setting: WiFi.
   */
  public static final int WIFI = 2;

  /**
   * Possible setting: usage stats (experimental).
   */
  @Experimental
  public static final int USAGE_STATS = 3;

  /**
   * Possible setting: Bluetooth.
   */
  public static final int BLUETOOTH = 4;


  /**
   * Maps each setting constant to its name for log output. Add an entry here whenever a new
   * setting constant is added above.
   */
  static final Map<Integer, String> LOGGABLES = new HashMap<Integer, String>() {
    {
      put(HIGH_ACCURACY_LOCATION, "HIGH_ACCURACY_LOCATION");
      put(WIFI, "WIFI");
      put(USAGE_STATS, "USAGE_STATS");
      put(BLUETOOTH, "BLUETOOTH");
    }
  };
}
