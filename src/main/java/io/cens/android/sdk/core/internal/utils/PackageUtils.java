package io.cens.android.sdk.core.internal.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import io.cens.android.sdk.core.internal.Registrar;

import java.util.Locale;
import java.util.UUID;

/**
 * Utility class for reading information about the installed package.
 */
public final class PackageUtils {
  private static final String TAG = "PackageUtils";

  /**
   * -1 means not yet checked, then 1 or 0; computed once by isUnitTest().
   */
  private static int s_mUnitTest = -1;

  /**
   * Lazily filled caches; a failed lookup caches "" so it is not retried. Concurrent first calls
   * may each compute the value.
   */
  private static volatile String s_mAppId;
  private static volatile String s_mAppName;
  private static volatile String s_mAppVersion;

  private static volatile String s_mCompanyId;

  private static volatile String s_mUserAgent;

  /**
   * Checks the permission, treating it as granted during unit tests.
   *
   * @param context Context needed for getting service.
   * @param permission Denotes the permission to check.
   * @return {@link PackageManager#PERMISSION_GRANTED} if the permission is granted, or
   * {@link PackageManager#PERMISSION_DENIED} if the permission is not granted.
   */
  public static int checkPermission(Context context, String permission) {
    // Robolectric runs treat every permission as granted.
    if (isUnitTest()) {
      return PackageManager.PERMISSION_GRANTED;
    }

    return context.checkPermission(permission, Process.myPid(), Process.myUid());
  }

  /**
   * Generate a Universally Unique Identifier.
   *
   * @return A UUID string.
   */
  public static String generateUUID() {
    return UUID.randomUUID().toString();
  }

  /**
   * Fetches the app id from the installed package.
   *
   * @param context The context.
   * @return The app id.
   */
  public static String getAppId(Context context) {
    if (s_mAppId == null) {
      try {
        s_mAppId = context.getPackageName();
      } catch (Exception e) {
        Logger.e(TAG, e, "Error parsing application ID.");
        s_mAppId = "";
      }
    }
    return s_mAppId;
  }

  /**
   * Fetches the app name from the installed package.
   *
   * @param context The context.
   * @return The app name.
   */
  public static String getAppName(Context context) {
    if (s_mAppName == null) {
      try {
        Resources applicationResources = context.getResources();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // An app without a label resource fails here and caches "".
        s_mAppName = applicationResources.getString(applicationInfo.labelRes);
      } catch (Exception e) {
        Logger.e(TAG, e, "Error parsing application name.");
        s_mAppName = "";
      }
    }
    return s_mAppName;
  }

  /**
   * Fetches the app version from the installed package.
   *
   * @param context The context.
   * @return The app version.
   */
  public static String getAppVersion(Context context) {
    if (s_mAppVersion == null) {
      try {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        s_mAppVersion = packageInfo.versionName;
      } catch (Exception e) {
        Logger.e(TAG, e, "Error parsing application version.");
        s_mAppVersion = "";
      }
    }
    return s_mAppVersion;
  }

  public static String getCompanyId() {
    return getCompanyId(Registrar.getCoreManager().getContext());
  }

  /**
   * Fetches the company identifier from the installed package.
   *
   * @param context The context
   * @return The company Id.
   */
  private static String getCompanyId(Context context) {
    if (isUnitTest()) {
      // Unit tests get a fixed id and bypass the cache.
      return "TEST";
    }

    if (s_mCompanyId == null) {
      try {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        ApplicationInfo applicationInfo =
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        // Without manifest meta-data nothing is cached and null is returned, so the lookup repeats
        // on the next call. A missing key caches "".
        if (applicationInfo != null && applicationInfo.metaData != null) {
          s_mCompanyId = applicationInfo.metaData.getString("io.cens.android.sdk.COMPANY_ID", "");
        }
      } catch (Exception e) {
        Logger.e(TAG, e, "Error reading COMPANY ID.");
        s_mCompanyId = "";
      }
    }

    return s_mCompanyId;
  }

  /**
   * Fetches the installer id from the installer package name.
   */
  public static String getInstallerPackageName(Context context) {
    String installerPackageName = context.getPackageManager()
        .getInstallerPackageName(context.getPackageName());

    // A null installer name is returned as "".
    return (TextUtils.isEmpty(installerPackageName)) ? "" : installerPackageName;
  }

  /**
   * Fetches the user agent string.
   *
   * @return The user agent string.
   */
  public static String getUserAgent(Context context) {
    // Built once, so later overrideAppVersion() calls do not change it. Spaces are removed from
    // field values so single spaces separate the fields, e.g. device_model=Pixel5; os_version is
    // not stripped.
    if (s_mUserAgent == null) {
      Logger.d(TAG, "Caching user agent.");
      StringBuilder userAgentBuilder = new StringBuilder();
      userAgentBuilder.append(String.format(Locale.US,"kit_version=%s",
          "4.14.12".replaceAll(" ", "")));
      userAgentBuilder.append(String.format(Locale.US," app_version=%s",
          PackageUtils.getAppVersion(context).replaceAll(" ", "")));
      userAgentBuilder.append(String.format(Locale.US," device_type=%s", "ANDROID"));
      userAgentBuilder.append(String.format(Locale.US," device_model=%s",
          android.os.Build.MODEL.replaceAll(" ", "")));
      userAgentBuilder.append(String.format(Locale.US," os_version=%s", Build.VERSION.RELEASE));
      s_mUserAgent = userAgentBuilder.toString();
    }
    return s_mUserAgent;
  }

  /**
   * Checks if the given permissions were granted.
   *
   * @param permissions The permissions to check.
   * @return {@code true} if all permissions are granted. {@code false} otherwise.
   */
  public static boolean isPermissionGranted(Context context, String... permissions) {
    boolean granted = true;
    // A null or empty list counts as granted, and null or empty entries are skipped. The loop does
    // not stop at the first denial, so every missing permission is logged.
    if (permissions != null) {
      for (int i = 0; i < permissions.length; i++) {
        if (!TextUtils
            .isEmpty(permissions[i])
            && (PackageUtils.checkPermission(context, permissions[i]) != PackageManager
            .PERMISSION_GRANTED)) {
          Logger.d(TAG, "Permission not granted, " +
              "disabling functionality. permission=%s", permissions[i]);
          granted = false;
        }
      }
    }

    return granted;
  }

  /**
   * @return If this app is performing a Robolectric unit test.
   */
  public static boolean isUnitTest() {
    if (s_mUnitTest == -1) {
      // Decided once from Build.FINGERPRINT and kept for the life of the process.
      s_mUnitTest = "robolectric".equals(Build.FINGERPRINT) ? 1 : 0;
    }
    return s_mUnitTest != 0;
  }

  /**
   * Methods to override the default values stored in the Manifest information.
   */
  public static void overrideAppName(String appName) {
    // Overrides fill the same caches as the getters, so the manifest value is never read
    // afterwards. Call this before getUserAgent() for the version to appear there.
    Check.notNullOrEmpty(appName, "appName");
    s_mAppName = appName;
  }

  public static void overrideAppVersion(String appVersion) {
    Check.notNullOrEmpty(appVersion, "appVersion");
    s_mAppVersion = appVersion;
  }

}
