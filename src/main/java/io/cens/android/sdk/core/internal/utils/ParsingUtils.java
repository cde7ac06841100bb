package io.cens.android.sdk.core.internal.utils;

import org.json.JSONObject;

/**
 * Utilities for parsing payloads from backend
 */
public final class ParsingUtils {
    /**
     * Parse the backend response
     *
     * @param root The backend response data
     * @return The "data" object if present, otherwise the response itself
     */
    public static final JSONObject parseRawResponse(JSONObject root) {
        // optJSONObject yields null when "data" is missing or not an object, so in both cases the
        // whole root comes back unchanged.
        JSONObject data = root.optJSONObject("data");
        if (data != null) {
            return data;
        }
        return root;
    }
}
