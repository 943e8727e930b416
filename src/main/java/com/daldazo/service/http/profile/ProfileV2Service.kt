/*
 * Retrofit interface for the profile path. The PUT sends a ProfileRequest body and returns only
 * the raw Response. Both GET overloads parse the body into ProfileV2Response, and one of them sets
 * the Authorization header explicitly.
 */
package com.daldazo.service.http.profile

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/**
 *   PROFILE V2 SERVICE
 * */
interface ProfileV2Service {

    @PUT("profile")
    suspend fun updateUserData(
        @Body profileRequest: ProfileRequest
    ) : Response<Unit>

    @GET("profile")
    suspend fun fetchUserData(
        @Header("Authorization") token: String
    ) : ProfileV2Response

    @GET("profile")
    suspend fun fetchUserData(
    ) : ProfileV2Response

}
