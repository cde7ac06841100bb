package io.cens.android.sdk.core.error;

/**
 * Receives the error of a failed request.
 */
public interface ErrorListener {

    void onError(CensioError error);
}
