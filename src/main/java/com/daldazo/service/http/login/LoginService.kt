/*
 * Only the discovery GET is resolved against the client's base URL. Every POST takes its full
 * address through @Url, so a caller needs the discovered endpoint first. Code exchange and refresh
 * each have a plain and an attestation variant, and refresh also has two blocking ones. All of
 * them send form fields and differ in the grant_type default, the optional assertion header and
 * the return type.
 */
package com.daldazo.service.http.login

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * OpenID token endpoint calls. The token endpoint URL is passed per call because it comes from the
 * OpenID configuration; the attestation variants send the Play Integrity assertion as a header.
 */
interface LoginService {

    /**
     * A relative path, appended to the Retrofit base URL, which must end with a slash for this to
     * resolve.
     */
    @GET(".well-known/openid-configuration")
    suspend fun getOpenIdConfiguration(): OpenIdConfigurationResponse

    /**
     * Returning Response keeps a non-2xx reply as a value to inspect instead of a thrown
     * HttpException.
     */
    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_CODE,
    ): Response<LoginResponse>

    /**
     * Same form fields as login; the assertion travels only in the x-assertion header.
     */
    @FormUrlEncoded
    @POST
    suspend fun loginAttestation(
        @Url url: String,
        @Header(ASSERTION_HEADER) assertion: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_CODE,
    ): Response<LoginResponse>

    /**
     * Sends refresh_token in place of code; grant_type defaults to refresh_token.
     */
    @FormUrlEncoded
    @POST
    suspend fun refreshToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_REFRESH,
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST
    suspend fun refreshTokenAttestation(
        @Url url: String,
        @Header(ASSERTION_HEADER) assertion: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_REFRESH,
    ): Response<LoginResponse>

    /**
     * Blocking variants for callers off the main thread that cannot suspend (the token refresh of
     * the identity kit).
     */
    @FormUrlEncoded
    @POST
    fun refreshTokenBlocking(
        @Url loginEndpoint: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUrl: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_REFRESH,
    ): Call<LoginResponse>

    /**
     * Returns an unexecuted Call; execute() performs the request on the calling thread and blocks
     * it.
     */
    @FormUrlEncoded
    @POST
    fun refreshTokenAttestationBlocking(
        @Url loginEndpoint: String,
        @Header(ASSERTION_HEADER) attestationHeader: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUrl: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String = GRANT_TYPE_REFRESH,
    ): Call<LoginResponse>

    /**
     * ASSERTION_HEADER names the attestation header. GRANT_TYPE_CODE is the default grant_type for
     * code exchange and GRANT_TYPE_REFRESH the default for refresh.
     */
    companion object {
        const val ASSERTION_HEADER = "x-assertion"
        const val GRANT_TYPE_CODE = "authorization_code"
        const val GRANT_TYPE_REFRESH = "refresh_token"
    }
}
