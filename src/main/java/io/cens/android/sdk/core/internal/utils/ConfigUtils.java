/*
 * Tells the two setup modes apart by the core manager's endpoint: an empty endpoint means on-prem
 * mode, and any other value means SaaS mode. Each assert method throws
 * UnsupportedOperationException when the SDK is in the other mode.
 */
package io.cens.android.sdk.core.internal.utils;

import io.cens.android.sdk.core.internal.Registrar;

public final class ConfigUtils {
  public static void assertOnPremMode() {
    if (!ConfigUtils.isOnPremMode()) {
      throw new UnsupportedOperationException("TrueMotion SDK has not been initialized correctly. " +
          "Did you call initialize() without an endpoint?");
    }
  }

  public static void assertSaaSMode() {
    if (!ConfigUtils.isSaaSMode()) {
      throw new UnsupportedOperationException("TrueMotion SDK has not been initialized correctly. " +
          "Did you call initialize() with an endpoint?");
    }
  }

  public static boolean isOnPremMode() {
    return Registrar.getCoreManager().getEndpoint().isEmpty();
  }

  public static boolean isSaaSMode() {
    return !Registrar.getCoreManager().getEndpoint().isEmpty();
  }
}
