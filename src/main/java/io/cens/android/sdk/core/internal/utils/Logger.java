package io.cens.android.sdk.core.internal.utils;

import android.util.Log;

import io.cens.android.sdk.core.logging.ILogger;

import java.util.Locale;

/**
 * Static logging utility for writing logs.
 * <p/>
 * Each client can override the filter used for dumping logs by
 * calling {@link #install(ILogger)}
 */
public final class Logger {
  /**
   * Logcat tags become "CensioSDK-<tag>", e.g. "Net" gives "CensioSDK-Net".
   */
  private static final String LOG_TAG_PREFIX = "CensioSDK";

  /**
   * Formats the log message.
   *
   * @param message The message.
   * @return The log string.
   */
  private static String format(String message, Object... args) {
    // Spaces in the thread name become underscores so "thread=" ends in one token. The message
    // always goes through String.format, so a literal % must be written %%.
    return "[Censio] " + String.format(Locale.US, message, args) + " thread="
        + Thread.currentThread().getName().replaceAll(" ", "_");
  }

  /**
   * The logger to install with the app.
   */
  private static volatile ILogger s_mLogger;

  /**
   * Creates the log tag string used for logging.
   * The Android logs can be filtered by "CensioSDK" to only show results by this SDK.
   *
   * @param tag Tag used to distinguish between logs in each SDK domain.
   * @return The formated log tag string.
   */
  private static String createLogcatTag(String tag) {
    return String.format(Locale.US, "%s-%s", LOG_TAG_PREFIX, tag);
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag      Tag used to distinguish between logs in each SDK domain.
   * @param message  The message to log.
   * @param args     The parameters for the message.
   */
  public static void d(String tag, String message, Object... args) {
    // Android levels rise from VERBOSE to ERROR. A message is emitted when the installed level is
    // at or below its own.
    ILogger logger = s_mLogger;
    if (logger != null && logger.getLogLevel() <= Log.DEBUG) {
      logger.log(Log.DEBUG, createLogcatTag(tag), format(message, args), null);
    }
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag      Tag used to distinguish between logs in each SDK domain.
   * @param message  The message to log.
   * @param args     The parameters for the message.
   */
  public static void e(String tag, String message, Object... args) {
    e(tag, null, message, args);
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag       Tag used to distinguish between logs in each SDK domain.
   * @param throwable The cause of this error.
   * @param message   The message to log.
   * @param args      The message parameters.
   */
  public static void e(String tag, Throwable throwable, String message, Object... args) {
    ILogger logger = s_mLogger;
    if (logger != null && logger.getLogLevel() <= Log.ERROR) {
      logger.log(Log.ERROR, createLogcatTag(tag), format(message, args), throwable);
    }
  }

  /**
   * Flushes the log buffer, outputting the logs to Logcat.
   */
  public static void flush() {
    ILogger logger = s_mLogger;
    if (logger != null) {
      logger.flush();
    }
  }

  /**
   * Returns the logger installed.
   *
   * @return The logger, null if none exist.
   */
  public static ILogger getLogger() {
    return s_mLogger;
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag      Tag used to distinguish between logs in each SDK domain.
   * @param message  The message to log.
   * @param args     The parameters for the message.
   */
  public static void i(String tag, String message, Object... args) {
    ILogger logger = s_mLogger;
    if (logger != null && logger.getLogLevel() <= Log.INFO) {
      logger.log(Log.INFO, createLogcatTag(tag), format(message, args), null);
    }
  }

  /**
   * Installs the logger used by all SDK systems.
   *
   * @param logger The custom logging implementation.
   */
  public static void install(ILogger logger) {
    // Passing null turns all logging off.
    s_mLogger = logger;
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag     Tag used to distinguish between logs in each SDK domain.
   * @param message The message to log.
   */
  public static void t(String tag, String message) {
    // The message is a format argument, not the format string, so % in it needs no escaping.
    i(tag, "[TRACE] %s", message);
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag      Tag used to distinguish between logs in each SDK domain.
   * @param message  The message to log.
   * @param args     The parameters for the message.
   */
  public static void v(String tag, String message, Object... args) {
    ILogger logger = s_mLogger;
    if (logger != null && logger.getLogLevel() <= Log.VERBOSE) {
      logger.log(Log.VERBOSE, createLogcatTag(tag), format(message, args), null);
    }
  }

  /**
   * Outputs the log to Android Logcat.
   *
   * @param tag      Tag used to distinguish between logs in each SDK domain.
   * @param message  The message to log.
   * @param args     The parameters for the message.
   */
  public static void w(String tag, String message, Object... args) {
    ILogger logger = s_mLogger;
    if (logger != null && logger.getLogLevel() <= Log.WARN) {
      logger.log(Log.WARN, createLogcatTag(tag), format(message, args), null);
    }
  }
}
