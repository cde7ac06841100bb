/*
 * Holds a logger's level and turns a numeric priority into a call on one of five abstract methods,
 * which subclasses implement to write the entry somewhere. The level is read and written under a
 * private lock, and log never reads it.
 */
package io.cens.android.sdk.core.logging;

import android.util.Log;

import io.cens.android.sdk.core.annotations.Experimental;

/**
 * A base class which manages log levels and dispatches log calls by priority.
 */
@Experimental
public abstract class LoggerBase implements ILogger {
    private final Object mSyncObj = new Object();
    private int mLogLevel = Log.INFO;

    /**
     * Nothing is buffered at this level, so the default does nothing; RemoteLogger overrides it to
     * push its client.
     */
    @Override
    public void flush() {
    }

    @Override
    public int getLogLevel() {
        synchronized (mSyncObj) {
            return mLogLevel;
        }
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        // For example, log(Log.WARN, ...) reaches w(); any other value, such as Log.ASSERT, falls
        // to the default and is dropped.
        switch (priority) {
            case Log.INFO:
                i(tag, message, throwable);
                break;
            case Log.WARN:
                w(tag, message, throwable);
                break;
            case Log.ERROR:
                e(tag, message, throwable);
                break;
            case Log.DEBUG:
                d(tag, message, throwable);
                break;
            case Log.VERBOSE:
                v(tag, message, throwable);
                break;
            default:
                // Ignore all other priorities.
                break;
        }
    }

    @Override
    public ILogger setLogLevel(int priority) {
        synchronized (mSyncObj) {
            this.mLogLevel = priority;
        }
        return this;
    }

    public abstract void d(String tag, String message, Throwable throwable);

    public abstract void e(String tag, String message, Throwable throwable);

    public abstract void i(String tag, String message, Throwable throwable);

    public abstract void v(String tag, String message, Throwable throwable);

    public abstract void w(String tag, String message, Throwable throwable);
}
