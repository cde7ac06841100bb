/*
 * Runs a request whose success body carries no data: the result is the config's context object, or
 * a fresh Object when none was set. With the parse flag, the body must still be a JSON object
 * whose "status" is 0; error bodies are never read.
 */
package io.cens.android.sdk.core.internal.network.requests;

import io.cens.android.sdk.core.R;
import io.cens.android.sdk.core.error.CensioError;
import io.cens.android.sdk.core.error.CensioException;
import io.cens.android.sdk.core.internal.Registrar;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * HTTP request class specialized for requests with no response.
 */
public class OkNoResponseRequest extends OkRequest<Object> {
    private final JsonRequestDelegate mDelegate;

    OkNoResponseRequest(final RequestConfig config, final boolean parse) {
        super(config);
        mDelegate = parse ? new JsonRequestDelegate(config.getUrl()) : null;
    }

    @Override
    protected String parseError(final InputStream inputStream) {
        // An empty message makes OkRequest fall back to the server_error string for a non-2xx
        // reply.
        return "";
    }

    @Override
    protected Object parseResponse(final InputStream inputStream) throws CensioException, IOException {
        if (mDelegate != null) {
            final JSONObject jsonObject = mDelegate.parseResponse(inputStream);
            // optInt defaults to -1, so a body without "status", such as {}, fails just like
            // {"status":1}.
            if (jsonObject == null || jsonObject.optInt("status", -1) != 0) {
                throw new CensioException(
                        CensioError.Reason.PARSING,
                        -1,
                        url,
                        Registrar.getCoreManager().getContext().getResources().getString(R.string.unknown_error));
            }
        }

        return context != null ? context : new Object();
    }
}
