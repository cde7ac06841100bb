/*
 * Adapts OkRequest to replies whose body is a single JSON object, passing success and error bodies
 * to a JsonRequestDelegate built with the base url; OkJsonErrorOnlyRequest reuses it but skips the
 * success parsing.
 */
package io.cens.android.sdk.core.internal.network.requests;

import io.cens.android.sdk.core.error.CensioException;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * HTTP request class specialized for json objects.
 */
public class OkJsonRequest extends OkRequest<JSONObject> {
    private final JsonRequestDelegate mDelegate;

    OkJsonRequest(final RequestConfig config) {
        super(config);
        mDelegate = new JsonRequestDelegate(config.getUrl());
    }

    @Override
    protected String parseError(final InputStream inputStream) throws CensioException, IOException {
        return mDelegate.parseError(inputStream);
    }

    @Override
    protected JSONObject parseResponse(final InputStream inputStream) throws CensioException, IOException {
        // A body that is not a JSON object throws a PARSING CensioException, which create passes
        // on unchanged.
        return mDelegate.parseResponse(inputStream);
    }
}
