package io.cens.android.sdk.core.auth;

import io.cens.android.sdk.core.error.ErrorListener;

/**
 * Receives the result of an authentication call, or its error.
 *
 * @param <T> The result type, usually a {@link io.cens.android.sdk.core.Session}.
 */
public interface AuthListener<T> extends ErrorListener {

    void onSuccess(T result);
}
