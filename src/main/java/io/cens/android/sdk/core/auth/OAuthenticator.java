package io.cens.android.sdk.core.auth;

import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.internal.Requests;
import io.cens.android.sdk.core.internal.models.CoreSession;
import io.cens.android.sdk.core.internal.network.requests.Request;
import io.cens.android.sdk.core.internal.utils.Check;
import io.cens.android.sdk.core.internal.utils.ConfigUtils;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.ParsingUtils;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Used to authenticate the SDK for API calls using OAuth.
 */
@Deprecated
public final class OAuthenticator {

    /**
     * The private constructor means instances come only from getInstance().
     */
    private OAuthenticator() {

    }

    private static OAuthenticator s_mInstance;

    /**
     * Gets the singleton instance of OAuthenticator.
     *
     * @return the single OAuthenticator instance.
     */
    public static synchronized OAuthenticator getInstance() {
        // The class lock makes concurrent first callers share one instance, created on first use.
        if (s_mInstance == null) {
            s_mInstance = new OAuthenticator();
        }
        return s_mInstance;
    }

    /**
     * Authenticate, create/retrieve user with an rx.Observable. (creates new driver) In effect,
     * this activates the Kits that can collect user-level metadata.
     *
     * @param userId          an SDK-wide unique identifier for a user (must be unique across all companies
     *                        that use this SDK, so its best to use a UUID.)
     * @param accessToken     An OAuth access token for this user session.
     * @param authStoreServer A URL to the OAuth server that includes user Refresh Tokens and the secret Client
     *                        ID.
     */
    public Observable<Session> authenticate(
            final String userId, final String accessToken, final String authStoreServer) {
        Logger.t("OAuthenticator", "authenticate()");
        // These checks run at call time, before the Observable exists, so their failures reach the
        // caller directly.
        Check.notNullOrEmpty(userId, "userId");
        Check.notNullOrEmpty(accessToken, "accessToken");
        Check.notNullOrEmpty(authStoreServer, "authServer");
        ConfigUtils.assertSaaSMode();

        return Requests.getAuthenticateObservable(userId, accessToken, authStoreServer)
                .map(new Func1<JSONObject, Session>() {
                    @Override
                    public Session call(JSONObject jsonObject) {
                        try {
                            return CoreSession.createFromJSON(ParsingUtils.parseRawResponse(jsonObject));
                        } catch (Exception e) {
                            // Wraps checked parsing failures so Rx delivers them to onError.
                            throw OnErrorThrowable.from(e);
                        }
                    }
                });
    }

    /**
     * Authenticate, create/retrieve user. (creates new driver) In effect, this activates the
     * Kits that can collect user-level metadata.
     *
     * @param userId          an SDK-wide unique identifier for a user (must be unique across all companies
     *                        that use this SDK, so its best to use a UUID.)
     * @param accessToken     An OAuth access token for this user session.
     * @param authStoreServer A URL to the OAuth server that includes user Refresh Tokens and the secret Client
     *                        ID.
     * @param listener        gets called when the authentication completes (or fails).
     */
    public void authenticate(
            final String userId, final String accessToken, final String authStoreServer,
            final AuthListener<Session> listener) {
        // The request runs on the io scheduler and the callbacks run on the main thread. The
        // subscription is not returned.
        authenticate(userId, accessToken, authStoreServer).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Session>() {
            @Override
            public void call(Session session) {
                // A null listener is allowed; the session is then discarded.
                if (listener != null) {
                    listener.onSuccess(session);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are routed through Request.error even when the listener is null.
                Request.error(throwable, listener);
            }
        });
    }
}
