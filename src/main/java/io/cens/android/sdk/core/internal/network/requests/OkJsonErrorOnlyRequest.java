package io.cens.android.sdk.core.internal.network.requests;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * HTTP request class specialized for error in requests with no response.
 */
public class OkJsonErrorOnlyRequest extends OkJsonRequest {
    OkJsonErrorOnlyRequest(RequestConfig config) {
        super(config);
    }

    /**
     * A 2xx body is never read and callers always get an empty object. Error bodies are still
     * handled by the parent's delegate.
     */
    @Override
    protected JSONObject parseResponse(InputStream inputStream) {
        return new JSONObject();
    }
}
