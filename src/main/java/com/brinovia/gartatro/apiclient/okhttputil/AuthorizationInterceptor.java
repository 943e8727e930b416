/*
 * Adds a bearer Authorization header to each outgoing OkHttp request, using a token from the
 * injected provider, unless the request carries an X-Anonymous marker header. The marker is
 * removed before the request goes on, so it never reaches the server. A null token sends the
 * request on without any auth header.
 */
package com.brinovia.gartatro.apiclient.okhttputil;

import com.brinovia.gartatro.apiclient.ApiAccessTokenProvider;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthorizationInterceptor implements Interceptor {

    public final ApiAccessTokenProvider accessTokenProvider;

    public AuthorizationInterceptor(ApiAccessTokenProvider accessTokenProvider) {
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        Request.Builder requestBuilder = original.newBuilder();

        List<String> anonymousHeader = original.headers("X-Anonymous");

        // Any value of the marker counts, even an empty one; only its presence matters.
        if (anonymousHeader.size() > 0) {
            // Remove fake 'anonymous header': request should be without auth header
            requestBuilder.removeHeader("X-Anonymous");
        } else {
            // Ask provider and add auth header
            String accessToken = accessTokenProvider.get();

            if (accessToken != null) {
                // header() replaces any Authorization value already on the request rather than
                // adding a second one.
                requestBuilder.header("Authorization", "Bearer " + accessToken);
            }
        }

        Request request = requestBuilder.build();

        return chain.proceed(request);
    }

}
