package io.cens.android.sdk.core;

import android.content.Context;
import android.content.Intent;

import io.cens.android.sdk.core.annotations.OnPrem;
import io.cens.android.sdk.core.internal.CoreManager;
import io.cens.android.sdk.core.internal.models.OnPremSession;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.logging.ILogger;

import okhttp3.OkHttpClient;

/**
 * <p>The {@code SessionManager} provides a way for you to initialize the SDK and manage
 * sessions.</p>
 *
 * @see io.cens.android.sdk.core.annotations.OnPrem
 */
public final class SessionManager {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static SessionManager s_mInstance;

    private SessionManager() {
    }

    /**
     * Gets the singleton instance of the {@code SessionManager}.
     *
     * @return The instance
     */
    public static synchronized SessionManager getInstance() {
        // Synchronized so that concurrent first calls still create a single instance.
        if (s_mInstance == null) {
            s_mInstance = new SessionManager();
        }

        return s_mInstance;
    }

    /**
     * Activates the provided {@link Session}.
     *
     * @param session The session
     */
    public void activate(final Session session) {
        Logger.t("SessionManager", "activate()");
        // A null session is rejected here, so clearing the session only happens through terminate.
        Check.notNull(session, "session");
        CoreManager.getInstance().setSession(session);
    }

    /**
     * Activates the associated session with the provided user id.
     *
     * @param userId The user id
     */
    @OnPrem
    public void activate(final String userId) {
        // Null or empty ids are rejected before an OnPremSession is built.
        Check.notNullOrEmpty(userId, "userId");
        activate(new OnPremSession(userId));
    }

    /**
     * Clears the recorded data.
     */
    public void clearData() {
        Logger.t("SessionManager", "clearData()");
        CoreManager.getInstance().clearData();
    }

    /**
     * Forces a server sync.
     */
    public void forceSync() {
        Logger.t("SessionManager", "forceSync()");
        CoreManager.getInstance().forceSync();
    }

    /**
     * Gets the installation instance id for the device.
     *
     * @return The instance id
     */
    public String getInstanceId() {
        Logger.t("SessionManager", "getInstanceId()");
        return CoreManager.getInstance().getInstanceId();
    }

    /**
     * Gets the logger for the SDK.
     *
     * @return The logger
     */
    public ILogger getLogger() {
        // Unlike most methods here, this one does not trace the call.
        return Logger.getLogger();
    }

    /**
     * Gets the current session. This will return null if no session has been provided for use.
     *
     * @return The session
     * @see #hasSession()
     */
    public Session getSession() {
        Logger.t("SessionManager", "getSession()");
        return CoreManager.getInstance().getSession();
    }

    /**
     * Determines whether or not there's a session set for use.
     *
     * @return true if has session, false otherwise
     */
    public boolean hasSession() {
        Logger.t("SessionManager", "hasSession()");
        // No session means none was activated since start, or terminate was called.
        return CoreManager.getInstance().getSession() != null;
    }

    /**
     * Initializes the SDK.
     *
     * @param context A valid context
     * @param appKey  The app key
     * @param kits    The kits
     */
    public void initialize(
            final Context context,
            final String appKey,
            final IKit... kits) {
        initialize(context.getApplicationContext(), null, appKey, kits);
    }

    /**
     * Initializes the SDK.
     *
     * @param context          A valid context
     * @param defaultHttpClient A valid OkHttpClient to use for network requests
     * @param appKey           The app key
     * @param kits             The kits
     */
    public void initialize(
            final Context context, final OkHttpClient defaultHttpClient,
            final String appKey,
            final IKit... kits) {
        // Only the context and kits are checked. A null client is passed on, just as the shorter
        // overload passes one.
        Check.notNull(context, "context");
        Check.notNull(kits, "kits");
        // CoreManager always receives the application context, never the caller's own context.
        CoreManager.getInstance().initialize(
                context.getApplicationContext(),
                defaultHttpClient,
                appKey,
                kits);
    }

    /**
     * Initializes the SDK in on-premise mode, without an app key.
     *
     * @param context A valid context
     * @param kits    The kits
     * @see io.cens.android.sdk.core.annotations.OnPrem
     */
    @OnPrem
    public void initialize(final Context context, final IKit... kits) {
        initialize(context, null, "", kits);
    }

    /**
     * Determines if the SDK has been initialized or not.
     *
     * @return true if initialized, false otherwise
     */
    public boolean isInitialized() {
        return CoreManager.getInstance().isInitialized();
    }

    /**
     * Parses an incoming push notification intent.
     *
     * @param intent The push notification
     */
    public void parsePushIntent(final Intent intent) {
        Logger.t("SessionManager", "parsePushIntent()");
        CoreManager.getInstance().parsePushIntent(intent);
    }

    /**
     * Sets the email address for the current session.
     *
     * @param email The email address
     */
    public void setEmailAddress(final String email) {
        Logger.t("SessionManager", "setEmailAddress()");
        // Each metadata setter stores its value under a fixed key. The key string, not the method
        // name, is what CoreManager records.
        CoreManager.getInstance().setUserMetadata("email_address", email);
    }

    /**
     * Sets the first name for the current session.
     *
     * @param firstName The first name
     */
    public void setFirstName(final String firstName) {
        Logger.t("SessionManager", "setFirstName()");
        CoreManager.getInstance().setUserMetadata("first_name", firstName);
    }

    /**
     * Sets the last name for the current session.
     *
     * @param lastName The last name
     */
    public void setLastName(final String lastName) {
        Logger.t("SessionManager", "setLastName()");
        CoreManager.getInstance().setUserMetadata("last_name", lastName);
    }

    /**
     * Sets a custom and optional logger for use with SDK logging.
     *
     * @param logger The logger
     */
    public void setLogger(ILogger logger) {
        // The logger is installed as given, with no null check and no trace call here.
        Logger.install(logger);
    }

    /**
     * Sets the name for the current session.
     *
     * @param name The name
     */
    public void setName(final String name) {
        Logger.t("SessionManager", "setName()");
        CoreManager.getInstance().setUserMetadata("name", name);
    }

    /**
     * Sets the phone number for the current session.
     *
     * @param phoneNumber The phone number
     */
    public void setPhoneNumber(final String phoneNumber) {
        Logger.t("SessionManager", "setPhoneNumber()");
        CoreManager.getInstance().setUserMetadata("phone_number", phoneNumber);
    }

    /**
     * Sets the push notification token for use with push notifications.
     *
     * @param pushToken The push token
     */
    public void setPushToken(final String pushToken) {
        Logger.t("SessionManager", "setPushToken()");
        CoreManager.getInstance().setPushToken(pushToken);
    }

    /**
     * Sets the user id (as set by the developer using the SDK).
     *
     * @param userId The user id
     */
    public void setUserId(final String userId) {
        Logger.t("SessionManager", "setUserId()");
        // This is metadata only. Unlike activate(String), it does not change the active session.
        CoreManager.getInstance().setUserMetadata("external_user_id", userId);
    }

    /**
     * Terminates the session.
     */
    public void terminate() {
        Logger.t("SessionManager", "terminate()");
        // After this, hasSession returns false and getSession returns null until another activate.
        CoreManager.getInstance().setSession(null);
    }
}
