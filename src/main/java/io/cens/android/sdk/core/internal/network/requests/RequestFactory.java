/*
 * Builds the concrete request types behind the Request interface from a RequestConfig, with one
 * factory method per expected response shape: JSON array, JSON object, JSON object checked only
 * for errors, or no response. Each method rejects a null config through Check before constructing
 * the request.
 */
package io.cens.android.sdk.core.internal.network.requests;

import io.cens.android.sdk.core.internal.utils.Check;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Factory for the {@link Request}s used by the SDK.
 */
public final class RequestFactory {
  public static Request<JSONArray> createJsonArrayRequest(RequestConfig config) {
    Check.notNull(config, "config");
    return new OkJsonArrayRequest(config);
  }

  public static Request<JSONObject> createJsonErrorOnlyRequest(RequestConfig config) {
    Check.notNull(config, "config");
    return new OkJsonErrorOnlyRequest(config);
  }

  public static Request<JSONObject> createJsonRequest(RequestConfig config) {
    Check.notNull(config, "config");
    return new OkJsonRequest(config);
  }

  public static Request<Object> createNoResponseRequest(RequestConfig config) {
    // Defaults the body flag to false.
    return createNoResponseRequest(config, false);
  }

  public static Request<Object> createNoResponseRequest(RequestConfig config, boolean body) {
    Check.notNull(config, "config");
    return new OkNoResponseRequest(config, body);
  }
}
