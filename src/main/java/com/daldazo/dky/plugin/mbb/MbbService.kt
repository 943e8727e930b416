/*
 * Declares the Retrofit endpoints of the MBB CoAuth API: three form-encoded calls to one token
 * path, a revoke call and a JSON client registration. Every form call sends the client id in the
 * X-Client-Id header. The suspend calls return the raw Retrofit Response, so callers check status
 * and body themselves.
 */
package com.daldazo.dky.plugin.mbb

import com.daldazo.dky.plugin.mbb.model.ClientRegistrationRequest
import com.daldazo.dky.plugin.mbb.model.ClientRegistrationResponse
import com.daldazo.dky.plugin.mbb.model.TokenResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Service for accessing the MBB CoAuth API.
 */
interface MbbService {

    /**
     * Requests a token for the client [clientId] with the [identityToken].
     * Returns [TokenResponse].
     */
    @FormUrlEncoded
    @POST("mbbcoauth/mobile/oauth2/v1/token")
    suspend fun requestToken(
        @Header("X-Client-Id") clientId: String,
        @Field("token") identityToken: String,
        @FieldMap constantFields: Map<String, String>,
    ): Response<TokenResponse>

    /**
     * Same token path as requestToken, but grant_type, scope and the refresh token are sent as
     * separate form fields instead of a field map.
     */
    @FormUrlEncoded
    @POST("mbbcoauth/mobile/oauth2/v1/token")
    suspend fun refreshToken(
        @Header("X-Client-Id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("token") refreshToken: String,
    ): Response<TokenResponse>

    /**
     * Non-suspending form of refreshToken: it returns an unexecuted Call that the caller must
     * execute or enqueue, so it can be used outside a coroutine.
     */
    @FormUrlEncoded
    @POST("mbbcoauth/mobile/oauth2/v1/token")
    fun refreshTokenSync(
        @Header("X-Client-Id") clientId: String,
        @Field("grant_type") grantType: String,
        @Field("scope") scope: String,
        @Field("token") refreshToken: String,
    ): Call<TokenResponse>

    /**
     * Revokes the [refreshToken] of the client [clientId] and [tokenTypeHint]
     */
    @FormUrlEncoded
    @POST("mbbcoauth/mobile/oauth2/v1/revoke")
    suspend fun revokeToken(
        @Header("X-Client-Id") clientId: String,
        @Field("token_type_hint") tokenTypeHint: String,
        @Field("token") refreshToken: String,
    ): Response<ResponseBody>

    /**
     * Registers a new client described by [clientRegistrationRequest].
     * Returns [ClientRegistrationResponse].
     */
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json",
    )
    /**
     * Not form-encoded: the request object is sent as the JSON body through the Retrofit
     * converter, matching the fixed Content-Type header.
     */
    @POST("mbbcoauth/mobile/register/v1")
    suspend fun registerClient(
        @Body clientRegistrationRequest: ClientRegistrationRequest,
    ): Response<ClientRegistrationResponse>
}
