package io.cens.android.sdk.core.internal.network.requests;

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

/**
 * A generic delegate for json HTTP requests.
 */
public class JsonRequestDelegate extends RequestDelegate {
    /**
     * Creates a new delegate.
     *
     * @param url The url used for the request.
     */
    public JsonRequestDelegate(final String url) {
        super(url);
    }

    /**
     * Parse the {@link InputStream} corresponding to a HTTP response and return a parsed json object.
     *
     * @param inputStream The {@link InputStream} to parse.
     * @return The parsed json object.
     * @throws CensioException A CensioException with cause {@link CensioError.Reason#PARSING} will be thrown in case
     *                         the response cannot be parsed.
     */
    public JSONObject parseResponse(final InputStream inputStream) throws CensioException, IOException {
        // The whole response is read into memory. readLine drops line terminators, so lines are
        // joined with nothing between them. JSON still parses because raw line breaks can only sit
        // between tokens.
        final StringBuilder responseStrBuilder = new StringBuilder();
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;
        try {
            // Decodes with the platform default charset.
            inputStreamReader = new InputStreamReader(inputStream);
            reader = new BufferedReader(inputStreamReader);
            String receiveString;
            while ((receiveString = reader.readLine()) != null) {
                responseStrBuilder.append(receiveString);
            }

            return new JSONObject(responseStrBuilder.toString());
        } catch (final JSONException e) {
            // Only malformed JSON becomes a PARSING error, with status -1 and the cause kept. An
            // IOException from reading passes through unchanged.
            throw new CensioException(CensioError.Reason.PARSING, -1, mUrl,
                    Registrar.getCoreManager().getContext().getResources().getString(R.string.unknown_error), e);
        } finally {
            // Both readers wrap the caller's stream, so closing either one also closes that
            // stream.
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }

            if (reader != null) {
                reader.close();
            }
        }
    }
}
