package io.cens.android.sdk.core;

import io.cens.android.sdk.core.error.ErrorListener;

/**
 * Receives the result of an asynchronous request, or its error.
 *
 * @param <T> The result type.
 */
public interface ResponseListener<T> extends ErrorListener {

    void onSuccess(T response);
}
