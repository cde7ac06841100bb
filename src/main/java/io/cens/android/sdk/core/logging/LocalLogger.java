/*
 * Writes entries to the Android system log: LoggerBase.log picks the priority method, and each one
 * passes tag, message and throwable straight to the matching android.util.Log call.
 */
package io.cens.android.sdk.core.logging;

import android.util.Log;

import io.cens.android.sdk.core.annotations.Experimental;

@Experimental
public final class LocalLogger extends LoggerBase {
    /**
     * Package-private, so instances come from LoggerFactory's LOCAL and HYBRID types.
     */
    LocalLogger() {
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Log.i(tag, message, throwable);
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        Log.v(tag, message, throwable);
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
