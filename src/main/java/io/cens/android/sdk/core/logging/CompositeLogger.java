/*
 * Sends each logging call to a fixed list of loggers, in the order they were passed in;
 * LoggerFactory uses it to run a custom or local logger alongside a remote one.
 */
package io.cens.android.sdk.core.logging;

import io.cens.android.sdk.core.annotations.Experimental;
import io.cens.android.sdk.core.internal.utils.Check;

import java.util.ArrayList;
import java.util.List;

@Experimental
public final class CompositeLogger implements ILogger {

    private final List<ILogger> mLoggers;

    CompositeLogger(ILogger... loggers) {
        mLoggers = new ArrayList<>();

        Check.notNull(loggers, "loggers");
        for (int i = 0; i < loggers.length; i++) {
            mLoggers.add(loggers[i]);
        }
    }

    @Override
    public void flush() {
        for (ILogger logger : mLoggers) {
            logger.flush();
        }
    }

    @Override
    public int getLogLevel() {
        // Reports only the first logger's level, so after the loggers get different setLogLevel
        // calls the answer comes from index 0; with no loggers it returns 7.
        if (mLoggers.size() > 0) {
            return mLoggers.get(0).getLogLevel();
        }
        return 7;
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        for (ILogger logger : mLoggers) {
            logger.log(priority, tag, message, throwable);
        }
    }

    @Override
    public ILogger setLogLevel(int priority) {
        for (ILogger logger : mLoggers) {
            logger.setLogLevel(priority);
        }
        return this;
    }
}
