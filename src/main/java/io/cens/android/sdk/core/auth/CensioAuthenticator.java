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
 * The {@code CensioAuthenticator} provides a series of authentication utilities for both
 * registering and authenticating your users.
 */
public final class CensioAuthenticator {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static CensioAuthenticator s_mInstance;

    private CensioAuthenticator() {
    }

    /**
     * Gets the singleton instance of the authenticator.
     *
     * @return The instance
     */
    public static synchronized CensioAuthenticator getInstance() {
        if (s_mInstance == null) {
            s_mInstance = new CensioAuthenticator();
        }

        return s_mInstance;
    }

    /**
     * Performs log in request.
     *
     * @param email    The email address
     * @param password The password
     * @return Observable<Session>
     * @see #login(String, String, AuthListener)
     */
    public Observable<Session> login(final String email, final String password) {
        Logger.t("CensioAuthenticator", "login()");
        // Argument and mode checks run synchronously when the method is called, before any
        // subscription. Their failures are thrown, not emitted.
        Check.notNullOrEmpty(email, "email");
        Check.notNullOrEmpty(password, "password");
        ConfigUtils.assertSaaSMode();
        return Requests.getLoginObservable(email, password).map(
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
     * Performs a login request.
     *
     * <p>Upon success, an auth listener passes a session by which the SDK can record user specific
     * information.</p>
     *
     * @param email    The email address
     * @param password The password
     * @param callback The log in listener
     */
    public void login(
            final String email,
            final String password,
            final AuthListener<Session> callback) {
        // The request runs on the io scheduler, and the listener is called on the main thread.
        login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Session>() {
                    @Override
                    public void call(Session session) {
                        // A null callback is allowed. The session is then dropped, while errors
                        // still go to Request.error.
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

    /**
     * Performs a registration activity.
     *
     * @param email     The email address
     * @param password  The password
     * @param firstName The first name
     * @param lastName  The last name
     * @return Observable<Session>
     * @see #register(String, String, String, String, AuthListener)
     */
    public Observable<Session> register(
            final String email,
            final String password,
            final String firstName,
            final String lastName) {
        Logger.t("CensioAuthenticator", "register()");
        // Every field must be non-null and non-empty, and the checks run in this order, so the
        // first failing field is the one reported.
        Check.notNullOrEmpty(email, "email");
        Check.notNullOrEmpty(password, "password");
        Check.notNullOrEmpty(firstName, "firstName");
        Check.notNullOrEmpty(lastName, "lastName");

        ConfigUtils.assertSaaSMode();
        return Requests
                .getRegisterObservable(email, password, firstName, lastName).map(new Func1<JSONObject, Session>() {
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
     * Performs a registration activity.
     *
     * <p>Upon success, an auth listener passes a session by which the SDK can record user specific
     * information.</p>
     *
     * @param email     The email address
     * @param password  The password
     * @param firstName The first name
     * @param lastName  The last name
     * @param callback  The log in listener
     */
    public void register(
            final String email,
            final String password,
            final String firstName,
            final String lastName,
            final AuthListener<Session> callback) {

        register(email, password, firstName, lastName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Session>() {
                    @Override
                    public void call(Session session) {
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

    /**
     * Performs a password reset request.
     * <p>
     * <p>Upon success, the observable emits the email address passed in.</p>
     *
     * @param email The email address
     * @return Observable<String>
     * @see #resetPassword(String, AuthListener)
     */
    public Observable<String> resetPassword(final String email) {
        Logger.t("CensioAuthenticator", "resetPassword()");
        Check.notNullOrEmpty(email, "email");
        ConfigUtils.assertSaaSMode();
        // The response body is ignored. The emitted value is always the email argument.
        return Requests.getResetPasswordObservable(email).map(new Func1<JSONObject, String>() {
            @Override
            public String call(JSONObject jsonObject) {
                return email;
            }
        });
    }


    /**
     * Performs a request to reset a user's password.
     * <p>
     * <p>Upon success, an auth listener passes a success holding the email address passed in.</p>
     *
     * @param email    The email address
     * @param callback The reset password listener
     */
    public void resetPassword(final String email, final AuthListener<String> callback) {
        resetPassword(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (callback != null) {
                            // The captured email is passed rather than the emitted value. Both are
                            // the same string.
                            callback.onSuccess(email);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Request.error(throwable, callback);
                    }
                });
    }

    /**
     * Sends a verification request for the user's email address.
     *
     * @param email The email address
     * @return Observable<String>
     * @see #verify(String, AuthListener)
     */
    public Observable<String> verify(final String email) {
        Logger.t("CensioAuthenticator", "verify()");
        Check.notNullOrEmpty(email, "email");
        ConfigUtils.assertSaaSMode();
        // The response body is ignored. The emitted value is always the email argument.
        return Requests.getVerifyObservable(email).map(new Func1<JSONObject, String>() {
            @Override
            public String call(JSONObject jsonObject) {
                return email;
            }
        });
    }

    /**
     * Sends a verification request for the user's email address.
     *
     * @param email    The email address
     * @param callback The verification listener
     */
    public void verify(String email, final AuthListener<String> callback) {
        // The request runs on the io scheduler, and the listener is called on the main thread.
        verify(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String string) {
                        if (callback != null) {
                            callback.onSuccess(string);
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
