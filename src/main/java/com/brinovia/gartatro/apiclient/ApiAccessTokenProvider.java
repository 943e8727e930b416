package com.brinovia.gartatro.apiclient;

/**
 * Gives the access token that AuthorizationInterceptor sends as bearer token, or null for none.
 */
public interface ApiAccessTokenProvider {
    String get();
}
