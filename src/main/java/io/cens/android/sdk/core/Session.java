package io.cens.android.sdk.core;

/**
 * An authenticated driver session, as returned by the authenticators and passed to
 * {@link SessionManager#activate(Session)}.
 */
public interface Session {

    String getDriverId();

    String getDeviceId();

    String getAccessToken();

    String getRefreshToken();
}
