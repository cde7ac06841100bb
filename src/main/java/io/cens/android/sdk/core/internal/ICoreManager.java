package io.cens.android.sdk.core.internal;

import android.content.Context;

import io.cens.android.romero.RomeroHandler;
import io.cens.android.sdk.core.IKit;
import io.cens.android.sdk.core.Session;
import io.cens.android.sdk.core.internal.models.SurveyResult;

import java.util.Set;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import rx.Observable;

/**
 * Holds metadata about the application and the synchronization state for this client.<br/>
 * Provides a way for Kits to interact with the core and each other as needed.
 */
public interface ICoreManager {

    /**
     * Action of the intent CoreManager sends to kits for its periodic sync.
     */
    String SYNC_INTENT_ACTION = "io.cens.android.intent.action.SYNC";

    /**
     * Gets the application's global context.
     *
     * @return the global application context.
     */
    Context getContext();

    /**
     * Gets the server endpoint.
     *
     * @return The server endpoint.
     */
    String getEndpoint();

    /**
     * Gets the HTTP client.
     */
    OkHttpClient getHttpClient();

    /**
     * Returns all of the installed kits.
     *
     * @return The installed kits.
     */
    Set<IKit> getInstalledKits();

    /**
     * Returns the instance id of this client.
     *
     * @return The instance id of this client.
     */
    String getInstanceId();

    /**
     * Gets the main thread handler.
     *
     * @return The main thread handler.
     */
    RomeroHandler getMainHandler();

    /**
     * Gets the current session the core manager is in.
     *
     * @return the Session if it exists, null otherwise.
     */
    Session getSession();

    /**
     * Uploads a survey result to the server.
     *
     * @param surveyResult The survey result to upload.
     * @return An observable.
     */
    Observable<JSONObject> uploadSurveyResult(SurveyResult surveyResult);
}
