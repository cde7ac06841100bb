/*
 * Adapts the generic OkRequest flow to replies whose body is a JSON array, handing both the
 * success body and the error body to a JsonArrayRequestDelegate.
 */
package io.cens.android.sdk.core.internal.network.requests;

import io.cens.android.sdk.core.error.CensioException;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;

/**
 * HTTP request class specialized for json arrays.
 */
public class OkJsonArrayRequest extends OkRequest<JSONArray> {
    private final JsonArrayRequestDelegate mDelegate;

    OkJsonArrayRequest(final RequestConfig config) {
        super(config);
        // The delegate gets only the base url, not the full url that getUrl builds from the
        // endpoint, path and query parameters.
        mDelegate = new JsonArrayRequestDelegate(config.getUrl());
    }

    @Override
    protected String parseError(final InputStream inputStream) throws CensioException, IOException {
        return mDelegate.parseError(inputStream);
    }

    @Override
    protected JSONArray parseResponse(final InputStream inputStream) throws CensioException, IOException {
        return mDelegate.parseResponse(inputStream);
    }
}
