package com.brinovia.gartatro.sdk;

/**
 * Gives the app's current access token for the payment API (DefaultAccessTokenProvider keeps the
 * last one set).
 */
public interface AccessTokenProvider {
    String getAccessToken();
}
