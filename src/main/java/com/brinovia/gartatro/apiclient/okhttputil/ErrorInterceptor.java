/*
 * Turns failed HTTP exchanges into the client's typed API errors. An I/O failure during the call
 * becomes a ConnectionApiError. A non-2xx response has its body read and, if its Content-Type
 * mentions JSON, parsed into a map whose fields choose between LogicalApiError, ConnectionApiError
 * and UnexpectedApiError. Successful responses pass through unchanged, with their bodies unread.
 */
package com.brinovia.gartatro.apiclient.okhttputil;

import com.brinovia.gartatro.apiclient.error.ConnectionApiError;
import com.brinovia.gartatro.apiclient.error.LogicalApiError;
import com.brinovia.gartatro.apiclient.error.UnexpectedApiError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ErrorInterceptor implements Interceptor {
    
    public final Gson gson;
    
    public ErrorInterceptor(Gson gson) {
        this.gson = gson;
    }
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            throw new ConnectionApiError(e.getMessage(), e);
        }

        if (!response.isSuccessful()) {
            // string() consumes the body, so the raw text is kept here and passed into every error
            // thrown below.
            String body = response.body().string();
            String contentType = response.header("Content-Type");

            HashMap map;
            if (contentType != null && contentType.contains("application/json")) {
                try {
                    // Gson turns a JSON object into the raw HashMap. An empty body parses to null
                    // and malformed JSON throws; both end in an empty map, so the containsKey
                    // checks below never see null.
                    map = gson.fromJson(body, HashMap.class);
                } catch (JsonParseException e) {
                    map = null;
                }
                if (map == null) {
                    map = new HashMap<>();
                }
            } else {
                map = new HashMap<>();
            }

            switch (response.code()) {
                case 400:
                case 401:
                case 403:
                    // On 400, 401 or 403, an OAuth-style error of invalid_grant is treated as an
                    // access denial. Any other body with a responseCode becomes a LogicalApiError
                    // built from responseCode and responseDescription. Everything else falls
                    // through the break to the generic error below.
                    if (map.containsKey("error") && map.get("error").equals("invalid_grant")) {
                        // Maps proxy originated access deny errors
                        String errorDescription = (String) map.get("error_description");

                        String responseCode;
                        String responseMessage;

                        if (errorDescription != null && errorDescription.startsWith("RC") && errorDescription.contains(" ")) {
                            int endIndex = errorDescription.indexOf(" ");

                            // Example: "RC1234 Token expired" gives code 1234 and message "Token
                            // expired"; the two-character RC prefix is skipped.
                            responseCode = errorDescription.substring(2, endIndex);
                            responseMessage = errorDescription.substring(endIndex + 1);
                        } else {
                            // Fallback when the description carries no RC code followed by a message
                            responseCode = "proxy_0270";
                            responseMessage = "Invalid token.";
                        }

                        throw new LogicalApiError(response.code(), responseCode, responseMessage, body);
                    } else if (map.containsKey("responseCode")) {
                        throw new LogicalApiError(response.code(), (String) map.get("responseCode"), (String) map.get("responseDescription"), body);
                    }
                    break;
                // A 503 maps to a connection error whatever its body says, so callers can treat it
                // like a network failure.
                case 503:
                    throw new ConnectionApiError(String.format("An API returned status code %d - %s",
                            response.code(), response.message()));

                default:
                    // Any other status, including 500, passes a responseCode into
                    // UnexpectedApiError when the body has one; without one, control drops out of
                    // the switch.
                    if (map.containsKey("responseCode")) {
                        throw new UnexpectedApiError(response.code(),
                                (String) map.get("responseCode"),
                                (String) map.get("responseDescription"),
                                body);
                    }
            }

            // Reached by every failed response that was not thrown above. It carries no response
            // code and a message built from status and reason phrase, e.g. "An API returned status
            // code 404 - Not Found".
            throw new UnexpectedApiError(response.code(), null,
                    String.format("An API returned status code %d - %s", response.code(),
                            response.message()), body);
        }

        return response;
    }

}
