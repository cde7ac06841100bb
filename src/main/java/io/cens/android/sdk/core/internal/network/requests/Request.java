package io.cens.android.sdk.core.internal.network.requests;

import android.util.Pair;

import io.cens.android.sdk.core.R;
import io.cens.android.sdk.core.error.CensioError;
import io.cens.android.sdk.core.error.CensioException;
import io.cens.android.sdk.core.error.ErrorListener;
import io.cens.android.sdk.core.internal.Registrar;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.NetworkUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Base class for actual HTTP requests.
 */
public abstract class Request<T> {
    /**
     * The default HTTP connection timeout in ms.
     */
    public static final int CONNECTION_TIMEOUT_MS = 10 * 1000;
    /**
     * The default HTTP socket timeout in ms.
     */
    public static final int SOCKET_TIMEOUT_MS = 30 * 1000;
    static final Map<Integer, String> METHODS = new HashMap<Integer, String>() {{
        put(RequestConfig.Method.GET, "GET");
        put(RequestConfig.Method.POST, "POST");
        put(RequestConfig.Method.PUT, "PUT");
    }};
    protected final String url;
    protected final String endpoint;
    protected final int method;
    protected final Object context;
    protected final Map<String, String> paths;
    protected final Map<String, String> headers;
    protected final Map<String, String> queries;
    protected final Map<String, String> body;
    protected final JSONObject object;
    protected final byte[] bytes;

    /**
     * These maps are the config's own instances, not copies, so later changes to the config show
     * up in this request.
     */
    Request(final RequestConfig config) {
        this.url = config.getUrl();
        this.endpoint = config.getEndpoint();
        this.method = config.getMethod();
        this.context = config.getContext();
        this.headers = config.getHeaders();
        this.paths = config.getPaths();
        this.queries = config.getQueries();
        this.body = config.getBody();
        this.object = config.getObject();
        this.bytes = config.getBytes();
    }

    /**
     * Notifies the error listener.
     *
     * @param e             The occurred exception.
     * @param errorListener The error listener to notify.
     */
    public static void error(final Throwable e, final ErrorListener errorListener) {
        // With a null listener the error is dropped without logging.
        if (errorListener != null) {
            if (e instanceof CensioException) {
                final CensioException ex = (CensioException) e;
                Logger.e("Request", ex, "Request error. exception=\"%s\"", ex);
                // A CensioException keeps its reason, message and status. Any other throwable
                // becomes UNKNOWN with the generic message.
                errorListener.onError(new CensioError(ex.getReason(), ex.getLocalizedMessage(), ex.getStatus()));
            } else {
                Logger.e("Request", e, "Other request error.");
                errorListener.onError(new CensioError(CensioError.Reason.UNKNOWN,
                        Registrar.getCoreManager().getContext().getResources().getString(R.string.unknown_error)));
            }
        }
    }

    /**
     * Creates an RxJava {@link Observable} to make the request.
     * <p/>
     * Resulting observable can be dropped or run on any RxJava scheduler.
     *
     * @return The {@link Observable} to make the request.
     */
    public Observable<T> create() {
        // Nothing runs until subscription, and each subscription makes a new call.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(final Subscriber<? super T> subscriber) {
                CensioException ex = null;
                T t;
                // Offline is checked first so no call is attempted. It yields the same NETWORK
                // error as a failed call.
                if (NetworkUtils.isNetworkAvailable(Registrar.getCoreManager().getContext())) {
                    try {
                        final Pair<T, Error> pair = makeRequest();
                        if (pair.second == null) {
                            t = pair.first;
                            subscriber.onNext(t);
                            subscriber.onCompleted();
                            // Returning here keeps the onError below from also being sent.
                            return;
                        } else {
                            // A non-2xx reply becomes an HTTP error carrying the status code and
                            // the parsed or fallback message.
                            ex = new CensioException(CensioError.Reason.HTTP, pair.second.status, url, pair.second.message);
                        }
                    } catch (final CensioException e) {
                        // A CensioException, such as PARSING from parseResponse, keeps its own
                        // reason, message and status.
                        ex = e;
                    } catch (final Exception e) {
                        // Any other exception is logged and reported as NETWORK with status -1.
                        Logger.e("Request", e, "Request failed.");
                        ex = new CensioException(CensioError.Reason.NETWORK, -1, url,
                                Registrar.getCoreManager().getContext().getResources().getString(R.string.network_error));
                    }
                } else {
                    ex = new CensioException(CensioError.Reason.NETWORK, -1, url,
                            Registrar.getCoreManager().getContext().getResources().getString(R.string.network_error));
                }
                subscriber.onError(ex);
            }
        });
    }

    /**
     * Creates the url with path and query parameters.
     *
     * @return The resulting url.
     */
    protected String getUrl() {
        // A null endpoint throws here. Each "{key}" is replaced by its raw, unencoded value, and
        // placeholders with no entry stay as they are. Example: "/drivers/{driver_id}" with
        // driver_id=42 gives "/drivers/42".
        String path = new String(endpoint);
        for (final Map.Entry<String, String> entry : paths.entrySet()) {
            path = path.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        final StringBuilder result = new StringBuilder(url);
        result.append(path);

        // Keys are appended as given and values are URL-encoded, in map order. Queries a=1 and
        // q="x y" give "?a=1&q=x+y". With no queries nothing is appended.
        final int last = queries.size();
        int i = 0;
        if (last > 0) {
            result.append('?');
            for (final Map.Entry<String, String> entry : queries.entrySet()) {
                result.append(entry.getKey());
                result.append('=');
                try {
                    result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                } catch (final UnsupportedEncodingException e) {
                    // Ignore
                }
                // No '&' follows the last pair.
                if (i < last - 1) {
                    result.append('&');
                }
                ++i;
            }
        }
        return result.toString();
    }

    /**
     * Return a pair of T + {@link Error}. The T is not null if the request was successful, otherwise it's the
     * {@link Error} that's not null.
     *
     * @return A pair of T + {@link Error}.
     */
    protected abstract Pair<T, Error> makeRequest() throws CensioException, IOException;

    /**
     * Parse the {@link InputStream} corresponding to a HTTP response and return the actual response.
     *
     * @param inputStream The {@link InputStream} to parse.
     * @return The actual response.
     * @throws CensioException A CensioException with cause {@link CensioError.Reason#PARSING} will be thrown in case
     *                         the response cannot be parsed.
     */
    protected abstract T parseResponse(final InputStream inputStream) throws CensioException, IOException;

    /**
     * Parse the {@link InputStream} corresponding to a HTTP error and return the actual error message.
     *
     * @param inputStream The {@link InputStream} to parse.
     * @return The actual error message.
     * @throws CensioException A CensioException with cause {@link CensioError.Reason#PARSING} will be thrown in case
     *                         the error cannot be parsed.
     */
    protected abstract String parseError(final InputStream inputStream) throws CensioException, IOException;

    /**
     * Wrapper class to help with request error communication.
     */
    static class Error {
        private final int status;
        private final String message;

        Error(final int status, final String message) {
            this.status = status;
            this.message = message;
        }
    }
}
