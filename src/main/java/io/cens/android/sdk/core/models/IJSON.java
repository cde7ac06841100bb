package io.cens.android.sdk.core.models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that can write itself as JSON.
 */
public interface IJSON {

    JSONObject toJSON() throws JSONException;
}
