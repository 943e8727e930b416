/*
 * Retrofit suspend calls that GET the same user-profile/{userId} path as a ProfileResponse.
 * initUserData passes its token in the Authorization header, while fetchUserData takes no token
 * parameter.
 */
package com.daldazo.service.http.profile

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface ProfileService {

    @Headers("Content-Type: application/json")
    @GET("user-profile/{userId}")
    suspend fun initUserData(
        @Header("Authorization") token: String,
        @Path("userId") userId: String
    ): Response<ProfileResponse>

    @Headers("Content-Type: application/json")
    @GET("user-profile/{userId}")
    suspend fun fetchUserData(
        @Path("userId") userId: String
    ): Response<ProfileResponse>

}
