package io.cens.android.sdk.core.logging;

/**
 * A log sink installed with {@link io.cens.android.sdk.core.SessionManager#setLogger(ILogger)}.
 * Priorities are the android.util.Log levels.
 */
public interface ILogger {

    void log(int priority, String tag, String message, Throwable throwable);

    void flush();

    int getLogLevel();

    ILogger setLogLevel(int priority);
}
