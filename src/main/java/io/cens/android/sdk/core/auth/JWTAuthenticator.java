package io.cens.android.sdk.core.auth;

import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.internal.Requests;
import io.cens.android.sdk.core.internal.models.CoreSession;
import io.cens.android.sdk.core.internal.network.requests.Request;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.PackageUtils;
import io.cens.android.sdk.core.internal.utils.ParsingUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Used to authenticate the SDK for API calls using
 * a JSON Web Token (JWT).
 */
public final class JWTAuthenticator {

    /**
     * The private constructor means instances come only from getInstance().
     */
    private JWTAuthenticator() {

    }

    private static JWTAuthenticator s_mInstance;

    /**
     * Gets the singleton instance of JWTAuthenticator.
     *
     * @return the single JWTAuthenticator instance.
     */
    public static synchronized JWTAuthenticator getInstance() {
        // The class lock makes concurrent first callers share one instance; it is created lazily
        // and never replaced.
        if (s_mInstance == null) {
            s_mInstance = new JWTAuthenticator();
        }
        return s_mInstance;
    }

    /**
     * Authenticate, create/retrieve user with an rx.Observable. (creates new driver) In effect,
     * this activates the Kits that can collect user-level metadata.
     *
     * @param userId   an SDK-wide unique identifier for a user (must be unique across all companies
     *                 that use this SDK, so its best to use a UUID.)
     * @param jwtToken an unique JSON Web Token (JWT) for this user session.  This is signed by the
     *                 user's backend.
     */
    public Observable<Session> authenticate(final String userId, final String jwtToken) {
        // Defaults allowCreateDrive to false, so a user with no driver on the server is not
        // created here.
        return authenticate(userId, jwtToken, false);
    }

    /**
     * Authenticate, create/retrieve user with an rx.Observable. (creates new driver) In effect,
     * this activates the Kits that can collect user-level metadata.
     *
     * @param userId           an SDK-wide unique identifier for a user (must be unique across all companies
     *                         that use this SDK, so its best to use a UUID.)
     * @param jwtToken         an unique JSON Web Token (JWT) for this user session.  This is signed by the
     *                         user's backend.
     * @param allowCreateDrive true if the driver should be created when they do not exist on the server
     */
    public Observable<Session> authenticate(
            final String userId, final String jwtToken, boolean allowCreateDrive) {
        // These checks run when authenticate is called, before the Observable is built. Anything
        // they throw reaches the caller directly rather than the subscriber's error handler.
        Logger.t("JWTAuthenticator", "authenticate()");
        Check.notNullOrEmpty(userId, "userId");
        Check.notNullOrEmpty(jwtToken, "jwtToken");
        // The company id is read again for the request below, so both reads go through
        // PackageUtils.
        Check.notNullOrEmpty(PackageUtils.getCompanyId(), "COMPANY_ID");
        ConfigUtils.assertSaaSMode();

        return Requests.getUbiAuthenticateObservable(PackageUtils.getCompanyId(),
                userId, jwtToken, allowCreateDrive)
                .map(new Func1<JSONObject, Session>() {
                    @Override
                    public Session call(JSONObject jsonObject) {
                        try {
                            // The session is built from the parsed raw response. Any exception
                            // from parsing or construction is turned into an error signal, not a
                            // crash of the mapping thread.
                            return CoreSession.createFromJSON(ParsingUtils.parseRawResponse(jsonObject));
                        } catch (Exception e) {
                            // Func1 cannot throw checked exceptions. OnErrorThrowable wraps the
                            // cause in an unchecked throwable so Rx delivers it to onError.
                            throw OnErrorThrowable.from(e);
                        }
                    }
                });
    }

    /**
     * Authenticate, create/retrieve user. (creates new driver) In effect, this activates the
     * Kits that can collect user-level metadata.
     *
     * @param userId   an SDK-wide unique identifier for a user (must be unique across all companies
     *                 that use this SDK, so its best to use a UUID.)
     * @param jwtToken an unique JSON Web Token (JWT) for this user session.  This is signed by the
     *                 user's backend.
     * @param listener gets called when the authentication completes (or fails).
     */
    public void authenticate(
            final String userId, final String jwtToken, final AuthListener<Session> listener) {
        authenticate(userId, jwtToken, false, listener);
    }

    /**
     * Authenticate, create/retrieve user. (creates new driver) In effect, this activates the
     * Kits that can collect user-level metadata.
     *
     * @param userId           an SDK-wide unique identifier for a user (must be unique across all companies
     *                         that use this SDK, so its best to use a UUID.)
     * @param jwtToken         an unique JSON Web Token (JWT) for this user session.  This is signed by the
     *                         user's backend.
     * @param allowCreateDrive true if the driver should be created when they do not exist on the server
     * @param listener         gets called when the authentication completes (or fails).
     */
    public void authenticate(
            final String userId, final String jwtToken, boolean allowCreateDrive,
            final AuthListener<Session> listener) {
        // The request and parsing run on the io scheduler, and both callbacks run on the main
        // thread. The subscription is not returned, so callers cannot cancel it.
        authenticate(userId, jwtToken, allowCreateDrive).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Session>() {
            @Override
            public void call(Session session) {
                // A null listener is allowed; a success result is then dropped.
                if (listener != null) {
                    listener.onSuccess(session);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors go to Request.error even when the listener is null.
                Request.error(throwable, listener);
            }
        });
    }
}
