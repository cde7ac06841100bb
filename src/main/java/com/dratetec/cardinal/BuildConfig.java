package com.dratetec.cardinal;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  @Deprecated
  public static final String APPLICATION_ID = "com.dratetec.cardinal";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "2020.04.01-f834a5f4";

  public static final String GIT_SHA = "f834a5f4";

  public static final String LIBRARY_PACKAGE_NAME = "com.dratetec.cardinal";

  public static final boolean IS_LOCAL = false;
}
