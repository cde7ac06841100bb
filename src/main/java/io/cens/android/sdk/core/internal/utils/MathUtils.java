/*
 * Numeric helpers for clamping a value between two bounds, computing running means over lists of
 * boxed numbers, and hex-encoding byte arrays. Each clamp and mean method repeats the same logic
 * for one number type.
 */
package io.cens.android.sdk.core.internal.utils;

import java.util.List;

/**
 * Utility class for math operations.
 */
public final class MathUtils {
  private static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

  /**
   * boundA acts as the lower bound and boundB as the upper one, and a value equal to a bound
   * returns that bound. For example, clamp(-3, 0, 10) gives 0, clamp(12, 0, 10) gives 10 and
   * clamp(5, 0, 10) gives 5. A NaN value fails both checks and is returned unchanged.
   */
  public static double clamp(Double value, Double boundA, Double boundB) {
    double min = Math.min(value, boundA);
    if (min == value) {
      return boundA;
    }

    double max = Math.max(value, boundB);
    if (max == value) {
      return boundB;
    }

    return value;
  }

  public static float clamp(Float value, Float boundA, Float boundB) {
    float min = Math.min(value, boundA);
    if (min == value) {
      return boundA;
    }

    float max = Math.max(value, boundB);
    if (max == value) {
      return boundB;
    }

    return value;
  }

  public static int clamp(Integer value, Integer boundA, Integer boundB) {
    // Comparing with equals rather than == avoids comparing the boxed Integer objects by identity.
    Integer min = Math.min(value, boundA);
    if (min.equals(value)) {
      return boundA;
    }

    Integer max = Math.max(value, boundB);
    if (max.equals(value)) {
      return boundB;
    }

    return value;
  }

  public static long clamp(Long value, Long boundA, Long boundB) {
    Long min = Math.min(value, boundA);
    if (min.equals(value)) {
      return boundA;
    }

    Long max = Math.max(value, boundB);
    if (max.equals(value)) {
      return boundB;
    }

    return value;
  }

  // Use Welford's online algorithm to safely compute mean
  public static double meanDouble(List<Double> numbers) {
    // An empty list gives 0. Otherwise the running mean starts at the first element, so for [2, 4,
    // 9] it goes 2, then 2 + (4 - 2)/2 = 3, then 3 + (9 - 3)/3 = 5.
    double mean = (numbers.isEmpty() ? 0.0 : numbers.get(0));
    int n = 1;
    for (int i = 1; i < numbers.size(); ++i) {
      n += 1;
      mean += (numbers.get(i) - mean) / n;
    }
    return mean;
  }

  // Use Welford's online algorithm to safely compute mean
  public static float meanFloat(List<Float> numbers) {
    float mean = (numbers.isEmpty() ? 0.0f : numbers.get(0));
    int n = 1;
    for (int i = 1; i < numbers.size(); ++i) {
      n += 1;
      mean += (numbers.get(i) - mean) / n;
    }
    return mean;
  }

  public static int meanInt(List<Integer> numbers) {
    int mean = (numbers.isEmpty() ? 0 : numbers.get(0));
    int n = 1;
    for (int i = 1; i < numbers.size(); ++i) {
      n += 1;
      // Integer division truncates each step toward zero, so [1, 2] gives 1 + (2 - 1)/2 = 1.
      mean += (numbers.get(i) - mean) / n;
    }
    return mean;
  }

  public static long meanLong(List<Long> numbers) {
    long mean = (numbers.isEmpty() ? 0 : numbers.get(0));
    int n = 1;
    for (int i = 1; i < numbers.size(); ++i) {
      n += 1;
      mean += (numbers.get(i) - mean) / n;
    }
    return mean;
  }

  public static String toHex(byte[] bytes) {
    char[] hexChars = new char[bytes.length * 2];
    for (int j = 0; j < bytes.length; j++) {
      // Masking with 0xFF maps the signed byte to 0 to 255, so -1 becomes 255 and encodes as "FF".
      // The high nibble is written first, and an empty array gives "".
      int v = bytes[j] & 0xFF;
      hexChars[j * 2] = HEX_CHARS[v >>> 4];
      hexChars[j * 2 + 1] = HEX_CHARS[v & 0x0F];
    }
    return new String(hexChars);
  }
}
