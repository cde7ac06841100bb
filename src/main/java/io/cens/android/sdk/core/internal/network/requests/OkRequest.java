/*
 * Builds an OkHttp call from the fields Request copied out of RequestConfig, runs it synchronously
 * on the core manager's client, and turns the reply into a Pair: a 2xx reply goes through the
 * subclass's parseResponse, and any other code goes through parseError into an Error holding the
 * HTTP status.
 */
package io.cens.android.sdk.core.internal.network.requests;

import android.text.TextUtils;
import android.util.Pair;

import io.cens.android.sdk.core.R;
import io.cens.android.sdk.core.error.CensioException;
import io.cens.android.sdk.core.internal.Registrar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base class for actual HTTP requests.
 */
public abstract class OkRequest<T> extends Request<T> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    OkRequest(final RequestConfig config) {
        super(config);
    }

    @Override
    protected Pair<T, Error> makeRequest() throws CensioException, IOException {
        okhttp3.Request request;
        Response response;
        T parsed = null;
        Error error = null;
        ResponseBody body = null;
        try {
            final String url = getUrl();
            final okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url);
            // A Content-Type header overrides this media type, but only raw bytes are sent with
            // it; the header-name match is case-sensitive.
            MediaType mediaType = JSON;
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                if (TextUtils.equals(entry.getKey(), "Content-Type")) {
                    mediaType = MediaType.parse(entry.getValue());
                }
            }
            // Only these three methods carry a body, and the sources are tried in order: non-empty
            // bytes, then the JSON object, then the form map.
            if (method == RequestConfig.Method.POST || method == RequestConfig.Method.PUT
                    || method == RequestConfig.Method.PATCH) {
                RequestBody requestBody = null;
                if (bytes != null && bytes.length > 0) {
                    requestBody = RequestBody.create(mediaType, bytes);
                }
                if (requestBody == null) {
                    if (object != null) {
                        requestBody = RequestBody.create(JSON, object.toString());
                    } else if (this.body != null && this.body.size() > 0) {
                        // Form fields replace any Content-Type the caller set, so exactly one
                        // form-urlencoded header is sent.
                        requestBuilder.removeHeader("Content-Type");
                        requestBuilder.addHeader("Content-Type", "application/x-www-form-urlencoded");
                        final FormBody.Builder formBodyBuilder = new FormBody.Builder();
                        for (Map.Entry<String, String> entry : this.body.entrySet()) {
                            formBodyBuilder.add(entry.getKey(), entry.getValue());
                        }
                        requestBody = formBodyBuilder.build();
                    }
                }

                if (requestBody == null) {
                    // A POST, PUT or PATCH with no body fails here; create reports this
                    // IOException as a NETWORK error with status -1.
                    throw new IOException();
                }

                if (method == RequestConfig.Method.POST) {
                    requestBuilder.post(requestBody);
                } else if (method == RequestConfig.Method.PUT) {
                    requestBuilder.put(requestBody);
                } else {
                    requestBuilder.patch(requestBody);
                }
            } else if (method == RequestConfig.Method.GET) {
                requestBuilder.get();
            } else {
                // Any method value other than POST, PUT, PATCH or GET is sent as DELETE.
                requestBuilder.delete();
            }
            request = requestBuilder.build();
            response = Registrar.getCoreManager().getHttpClient().newCall(request).execute();
            body = response.body();
            // Success is 200 to 299 inclusive: a 204 is parsed as a response, while a 304 or 404
            // goes to parseError.
            if (response.code() >= HttpURLConnection.HTTP_OK && response.code() < HttpURLConnection.HTTP_MULT_CHOICE) {
                parsed = parseResponse(body.byteStream());
            } else {
                String message = parseError(body.byteStream());
                if (TextUtils.isEmpty(message)) {
                    message = Registrar.getCoreManager().getContext().getResources().getString(R.string.server_error);
                }
                error = new Error(response.code(), message);
            }
        } finally {
            // Closing in finally releases the connection even when parsing throws.
            if (body != null) body.close();
        }
        // On success, error stays null and create emits parsed; otherwise parsed stays null.
        return new Pair<>(parsed, error);
    }
}
