/*
 * Collects everything one HTTP request needs through chained setters that each return this, before
 * a Request subclass copies the fields in its constructor. The maps are the same objects the
 * Request then holds, so later changes to the config reach it too. Form fields and a JSON object
 * clear each other, and bytes clear both, but neither of the first two clears bytes.
 */
package io.cens.android.sdk.core.internal.network.requests;

import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.LanguageUtils;
import io.cens.android.sdk.core.internal.utils.PackageUtils;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestConfig {
    /**
     * LinkedHashMap keeps insertion order, so query and form parameters are sent in the order
     * added; putting an existing key replaces its value but keeps its position.
     */
    private final Map<String, String> paths = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> queries = new LinkedHashMap<>();
    private final Map<String, String> body = new LinkedHashMap<>();
    private String url;
    private String endpoint;
    private int method;
    private Object context;
    private JSONObject object;
    /**
     * Raw body bytes; when non-empty, OkRequest sends them in preference to object and body.
     */
    private byte[] bytes;

    public RequestConfig() {
        // A config with no setMethod call is a GET.
        method = Method.GET;
    }

    @SuppressWarnings("deprecation")
    public static RequestConfig createAnonymousConfig() {
        // The base url comes from the core manager endpoint, and every request built from this
        // config carries User-Agent and Accept-Language headers.
        return new RequestConfig()
                .setUrl(Registrar.getCoreManager().getEndpoint())
                .addHeaderParam("User-Agent", PackageUtils.getUserAgent(Registrar.getCoreManager().getContext()))
                .addHeaderParam("Accept-Language", LanguageUtils.getAcceptLanguage());
    }

    public static RequestConfig createAuthConfig() {
        final RequestConfig requestConfig = createAnonymousConfig();
        // Without a session no auth data is added, so {driver_id} or {device_id} placeholders stay
        // literally in the path that getUrl builds.
        if (Registrar.getCoreManager().getSession() != null) {
            requestConfig.addPathParam("driver_id", Registrar.getCoreManager().getSession().getDriverId())
                    .addPathParam("device_id", Registrar.getCoreManager().getSession().getDeviceId())
                    .addHeaderParam("Authorization", Registrar.getCoreManager().getSession().getAccessToken());
        }

        return requestConfig;
    }

    /**
     * String.valueOf turns 5 into "5" and null into "null"; setting a form field drops any JSON
     * object.
     */
    public RequestConfig addBodyParam(final String key, final Object value) {
        body.put(key, String.valueOf(value));
        object = null;

        return this;
    }

    public RequestConfig addByteParam(final byte[] bytes) {
        this.bytes = bytes;
        // Bytes win over the other body sources, so both are cleared; a null array also clears
        // them and leaves no body at all.
        body.clear();
        object = null;

        return this;
    }

    public RequestConfig addHeaderParam(final String key, final Object value) {
        headers.put(key, String.valueOf(value));

        return this;
    }

    public RequestConfig addObjectParam(final JSONObject object) {
        // Clears form fields but not bytes, and OkRequest still sends non-empty bytes first.
        this.object = object;
        body.clear();

        return this;
    }

    public RequestConfig addPathParam(final String key, final Object value) {
        paths.put(key, String.valueOf(value));

        return this;
    }

    public RequestConfig addQueryParam(final String key, final Object value) {
        queries.put(key, String.valueOf(value));

        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestConfig)) return false;

        RequestConfig that = (RequestConfig) o;

        if (method != that.method) return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (endpoint != null ? !endpoint.equals(that.endpoint) : that.endpoint != null) return false;
        if (context != null ? !context.equals(that.context) : that.context != null) return false;
        if (paths != null ? !paths.equals(that.paths) : that.paths != null) return false;
        if (headers != null ? !headers.equals(that.headers) : that.headers != null) return false;
        if (queries != null ? !queries.equals(that.queries) : that.queries != null) return false;
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (object != null ? !object.equals(that.object) : that.object != null) return false;
        // Bytes compare by content, and the maps compare by entries, so two configs with the same
        // pairs added in different orders are still equal.
        return Arrays.equals(bytes, that.bytes);

    }

    public Map<String, String> getBody() {
        return body;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Object getContext() {
        return context;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getMethod() {
        return method;
    }

    public JSONObject getObject() {
        return object;
    }

    public Map<String, String> getPaths() {
        return paths;
    }

    public Map<String, String> getQueries() {
        return queries;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Mixes every field that equals compares, with 31 as the multiplier, so equal configs hash
        // alike; because the maps are mutable, the hash changes when parameters are added.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (endpoint != null ? endpoint.hashCode() : 0);
        result = 31 * result + method;
        result = 31 * result + (context != null ? context.hashCode() : 0);
        result = 31 * result + (paths != null ? paths.hashCode() : 0);
        result = 31 * result + (headers != null ? headers.hashCode() : 0);
        result = 31 * result + (queries != null ? queries.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (object != null ? object.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(bytes);

        return result;
    }

    public RequestConfig setContext(final Object context) {
        // OkNoResponseRequest returns this object as its success result.
        this.context = context;

        return this;
    }

    public RequestConfig setEndpoint(final String endpoint) {
        this.endpoint = endpoint;

        return this;
    }

    public RequestConfig setMethod(final int method) {
        // Expects a Method constant; OkRequest sends any value it does not recognise as DELETE.
        this.method = method;

        return this;
    }

    public RequestConfig setUrl(final String url) {
        this.url = url;

        return this;
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    @Override
    public String toString() {
        final StringBuilder result = new StringBuilder();
        result.append("RequestConfig{");
        result.append("url='").append(url).append('\'');
        result.append(", endpoint='").append(endpoint).append('\'');
        result.append(", method=").append(method);
        result.append(", context=").append(context);
        result.append(", paths=").append(paths);
        result.append(", headers=").append(headers);
        result.append(", queries=").append(queries);
        result.append(", body=").append(body);
        result.append(", object=").append(object);
        // Arrays.toString prints each byte value, for example [1, 2], rather than the array
        // reference.
        result.append(", bytes=").append(Arrays.toString(bytes));
        result.append('}');

        return result.toString();
    }

    /**
     * Plain int codes that OkRequest compares by value; Request.METHODS names only GET, POST and
     * PUT.
     */
    public static class Method {
        public static final int GET = 0;
        public static final int POST = 1;
        public static final int PUT = 2;
        public static final int PATCH = 3;
        public static final int DELETE = 4;
    }
}
