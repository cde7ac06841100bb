/*
 * Maps a Types value to a concrete ILogger, wrapping the remote logger in a CompositeLogger when
 * it must run alongside a local or custom one.
 */
package io.cens.android.sdk.core.logging;

import io.cens.android.sdk.core.internal.utils.Check;

/**
 * Contains methods to create logger instances.
 */
public final class LoggerFactory {
    @SuppressWarnings("UnusedDeclaration")
    public enum Types {
        LOCAL,
        REMOTE,
        CUSTOM, // Represents a custom-defined ILogger
        REMOTE_CUSTOM,
        HYBRID
    }

    /**
     * Passes an empty endpoint and no custom logger, so CUSTOM and REMOTE_CUSTOM throw, and the
     * remote kinds hand an empty URL to RemoteLogger's Check.notNullOrEmpty.
     */
    public static ILogger create(Types type) {
        return create(type, "", null);
    }

    public static ILogger create(Types type, String endpointUrl, ILogger customLogger) {
        Check.notNull(type, "type");

        switch (type) {
            case LOCAL:
                return new LocalLogger();
            case REMOTE:
                return new RemoteLogger(endpointUrl);
            case CUSTOM:
                if (customLogger == null) {
                    throw new IllegalArgumentException("Custom logger is not specified.");
                }
                return customLogger;
            case REMOTE_CUSTOM:
                if (customLogger == null) {
                    throw new IllegalArgumentException("Custom logger is not specified.");
                }
                return new CompositeLogger(customLogger, new RemoteLogger(endpointUrl));
            case HYBRID:
                return new CompositeLogger(new LocalLogger(), new RemoteLogger(endpointUrl));
        }
        // Java needs a return or throw after a switch with no default; all five constants return
        // above.
        throw new IllegalArgumentException("Invalid logger type");
    }
}
