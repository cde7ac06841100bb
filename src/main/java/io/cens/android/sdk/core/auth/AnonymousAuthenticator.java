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
 * The {@code AnonymousAuthenticator} provides anonymous authentication capabilities.
 */
public final class AnonymousAuthenticator {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static AnonymousAuthenticator s_mInstance;

    private AnonymousAuthenticator() {
    }

    /**
     * Gets the singleton instance of the anonymous authenticator.
     *
     * @return The instance
     * @see io.cens.android.sdk.core.auth.AnonymousAuthenticator
     */
    public static synchronized AnonymousAuthenticator getInstance() {
        if (s_mInstance == null) {
            s_mInstance = new AnonymousAuthenticator();
        }

        return s_mInstance;
    }

    /**
     * Performs an anonymous registration activity.
     *
     * @param appKey A valid app key
     * @return Observable<Session>
     * @see #register(String, AuthListener)
     */
    public Observable<Session> register(final String appKey) {
        Logger.t("AnonymousAuthenticator", "register()");
        // These checks run when register is called, not on subscription. The listener overload
        // therefore throws their failures to the caller instead of passing them to the listener.
        Check.notNullOrEmpty(appKey, "apiKey");
        ConfigUtils.assertSaaSMode();
        return Requests.getRegisterAnonymousObservable(appKey).map(
                new Func1<JSONObject, Session>() {
                    @Override
                    public Session call(JSONObject jsonObject) {
                        try {
                            return CoreSession.createFromJSON(
                                    ParsingUtils.parseRawResponse(jsonObject));
                        } catch (final Exception e) {
                            // Wrapping sends parse failures to the subscriber's error path instead
                            // of throwing out of map.
                            throw OnErrorThrowable.from(e);
                        }
                    }
                });
    }

    /**
     * Performs an anonymous registration activity.
     * <p>
     * <p>Upon success, an auth listener passes a session by which the SDK can record user specific
     * information.</p>
     *
     * @param appKey   A valid app key
     * @param callback The auth listener
     * @see io.cens.android.sdk.core.Session
     * @see io.cens.android.sdk.core.auth.AuthListener
     * @see AuthListener#onSuccess(Object)
     * @see AuthListener#onError(Throwable)
     */
    public void register(final String appKey, final AuthListener<Session> callback) {
        // The request runs on the io scheduler, and the listener is called on the main thread.
        register(appKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Session>() {
                    @Override
                    public void call(Session session) {
                        // A null callback is allowed. The session is then dropped.
                        if (callback != null) {
                            callback.onSuccess(session);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Request.error(throwable, callback);
                    }
                });
    }
}
