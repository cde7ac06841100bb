/*
 * Answers an HTTP auth challenge by comparing the challenged request's Authorization header with
 * the current session's access token. If they match, it posts the refresh token to the token
 * endpoint on a separate client, stores the returned session and reloads it. It then retries the
 * request with whatever access token the session now holds. A 401 or 403 from the refresh clears
 * the session and calls onRevoked on the main handler; any other non-200 status gives up.
 */
package io.cens.android.sdk.core.auth;

import android.text.TextUtils;
import android.util.Pair;

import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.internal.CoreManager;
import io.cens.android.sdk.core.internal.models.CoreSession;
import io.cens.android.sdk.core.internal.network.requests.JsonRequestDelegate;
import io.cens.android.sdk.core.internal.utils.Logger;
import io.cens.android.sdk.core.internal.utils.ParsingUtils;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.json.JSONObject;

/**
 * An HTTP based token authenticator.
 */
public class HttpAuthenticator implements Authenticator {

    /**
     * Serializes authenticate so that concurrent challenges run one refresh at a time instead of
     * several.
     */
    private final Object mSyncObj = new Object();
    // Created lazily on first refresh
    private volatile OkHttpClient mRefreshTokenClient;

    /**
     * Returns the refresh status code with the new session; the session is null unless the status
     * is 200 and the body parses, and the driver and device ids carry over from the old session.
     */
    private static Pair<Integer, Session> refreshToken(OkHttpClient client, Session session)
            throws IOException {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        bodyBuilder.add("refresh_token",
                session.getRefreshToken());
        final String url = CoreManager.getInstance().getEndpoint()
                + "app/v3/token";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Content-Type",
                        "application/x-www-form-urlencoded")
                .post(bodyBuilder.build())
                .build();

        // Blocks the calling thread, which still holds mSyncObj, until the refresh completes.
        Response response = client.newCall(request).execute();
        Session refreshedSession = null;
        if (response.code() == 200) {
            try {
                JSONObject rawResponse = ParsingUtils.parseRawResponse(
                        new JsonRequestDelegate(url).parseResponse(response.body().byteStream()));
                refreshedSession = new CoreSession(
                        session.getDriverId(),
                        session.getDeviceId(),
                        rawResponse.getString(
                                "access_token"),
                        rawResponse.getString(
                                "refresh_token"));
            } catch (Exception e) {
                Logger.e("HttpAuthenticator", e, "Failed to parse token response.");
            }
        }

        response.close();
        return Pair.create(response.code(), refreshedSession);
    }

    /**
     * Acts only while a session exists, so a second revoked refresh after the session is cleared
     * does nothing.
     */
    private void terminate() {
        Session session = CoreManager.getInstance().getSession();
        if (session != null) {
            CoreManager.getInstance().setSession(null);
            CoreManager.getInstance().reloadSession();
            // Posts onRevoked to the main handler so subclasses receive it there rather than on
            // the network thread.
            CoreManager.getInstance().getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    Logger.e("HttpAuthenticator", "Device revoked.");
                    onRevoked();
                }
            });
        }
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        synchronized (mSyncObj) {
            Session session = CoreManager.getInstance().getSession();

            if (session != null) {
                // A header equal to the stored token means this request carried the current token,
                // so that token must be refreshed; a different header means another call already
                // refreshed it, and the request is simply retried with the newer token.
                boolean reauthenticate = TextUtils.equals(
                        session.getAccessToken(),
                        response.request().header(
                                "Authorization"));
                if (reauthenticate) {
                    if (mRefreshTokenClient == null) {
                        OkHttpClient.Builder builder = new OkHttpClient.Builder();
                        // Disables retries so that a failed refresh surfaces at once instead of
                        // being repeated.
                        builder.retryOnConnectionFailure(false);
                        mRefreshTokenClient = builder.build();
                    }
                    Pair<Integer, Session> result = refreshToken(mRefreshTokenClient, session);
                    int statusCode = result.first;
                    if (statusCode == 200) {
                        Session refreshedSession = result.second;
                        // A 200 response with an unparsable body keeps the old session, so the
                        // retry reuses the old token.
                        if (refreshedSession != null) {
                            Logger.i("HttpAuthenticator", "Session refreshed.");
                            CoreManager.getInstance().getCorePreferences().setSession(
                                    refreshedSession);
                            CoreManager.getInstance().reloadSession();
                            session = refreshedSession;
                        }
                    } else {
                        // check for 401/403 or otherwise
                        if (statusCode == 401 || statusCode == 403) {
                            terminate();
                        }
                        // Returning null tells OkHttp to stop retrying and hand back the challenge
                        // response.
                        return null;
                    }
                }

                return response.request().newBuilder()
                        .header(
                                "Authorization",
                                session.getAccessToken())
                        .build();
            }
        }
        // Without a session there is no token to send, so the challenge goes unanswered.
        return null;
    }

    /**
     * Called when the drivers session has been invalidated by a refresh request.
     */
    protected void onRevoked() {
    }
}
