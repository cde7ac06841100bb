/*
 * Turns the body of an error response into a readable detail string. The public parseError reads
 * the whole stream line by line and joins the lines. When the text is not empty, it parses it as a
 * JSON object and prefers the "details" field over "message". A body that is not valid JSON
 * becomes a parsing CensioException tied to the stored URL.
 */
package io.cens.android.sdk.core.internal.network.requests;

import android.text.TextUtils;

import io.cens.android.sdk.core.R;
import io.cens.android.sdk.core.error.CensioError;
import io.cens.android.sdk.core.error.CensioException;
import io.cens.android.sdk.core.internal.Registrar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RequestDelegate {
  /**
   * URL of the request, passed into any parsing exception so the failure can be traced to it.
   */
  protected final String mUrl;

  public RequestDelegate(String url) {
    mUrl = url;
  }

  /**
   * Retrieve error details from the error body json, if contained.
   */
  private static String parseError(InputStream inputStream, String url) throws CensioException, IOException {
    InputStreamReader streamReader = null;
    BufferedReader reader = null;
    StringBuilder errorJson = new StringBuilder();

    try {
      streamReader = new InputStreamReader(inputStream);
      reader = new BufferedReader(streamReader);
      String line;
      // readLine drops line breaks, so a multi-line body is joined into one string before JSON
      // parsing.
      while ((line = reader.readLine()) != null) {
        errorJson.append(line);
      }
      String jsonString = errorJson.toString();
      // Not all error responses contain the body.
      return TextUtils.isEmpty(jsonString) ? "" : parseError(new JSONObject(jsonString));
    } catch (JSONException e) {
      // Status -1 marks that no HTTP status applies, and the message comes from the app's
      // unknown_error string resource.
      throw new CensioException(CensioError.Reason.PARSING, -1, url,
          Registrar.getCoreManager().getContext().getResources().getString(R.string.unknown_error), e);
    } finally {
      if (streamReader != null) {
        streamReader.close();
      }
      if (reader != null) {
        reader.close();
      }
    }
  }

  private static String parseError(JSONObject jsonObject) throws JSONException {
    if (jsonObject.has("details")) {
      return jsonObject.getString("details");
    }

    // A body with neither field gives an empty string rather than null.
    return jsonObject.optString("message", "");
  }

  /**
   * Retrieve error details from the error body text, if contained.
   */
  public String parseError(InputStream inputStream) throws CensioException, IOException {
    return parseError(inputStream, mUrl);
  }
}
