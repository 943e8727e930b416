/*
 * Holds one access token set by the caller and returns it unchanged; it stays null until
 * setAccessToken is called.
 */
package com.brinovia.gartatro.sdk;

public class DefaultAccessTokenProvider implements AccessTokenProvider {

    public String accessToken;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

}
