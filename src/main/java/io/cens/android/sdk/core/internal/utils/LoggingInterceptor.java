/*
 * Forwards each OkHttp logging line to the SDK Logger at debug level.
 */
package io.cens.android.sdk.core.internal.utils;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptor implements HttpLoggingInterceptor.Logger {
  @Override
  public void log(String message) {
    Logger.d("LoggingInterceptor", message);
  }
}
