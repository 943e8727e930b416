/*
 * Holds a token response mapped by Gson, whose SerializedName annotations tie the snake_case JSON
 * names access_token, expires_in, refresh_token and token_type to camelCase private fields that
 * are reached only through the getters and setters.
 */
package com.brinovia.gartatro.apiclient.api.model.authentication;

import com.brinovia.gartatro.apiclient.api.model.ApiResponse;
import com.google.gson.annotations.SerializedName;

public class AccessTokenResponse implements ApiResponse
{
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private Integer expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;

    public String getAccessToken()
    {
        return accessToken;
    }

    public Integer getExpiresIn()
    {
        return expiresIn;
    }

    public String getRefreshToken()
    {
        return refreshToken;
    }

    public String getTokenType()
    {
        return tokenType;
    }


    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(Integer expiresIn)
    {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken)
    {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType)
    {
        this.tokenType = tokenType;
    }

}
