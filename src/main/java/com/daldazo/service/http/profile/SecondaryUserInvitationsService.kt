/*
 * Retrofit API for the invitation endpoints; both calls are suspend functions returning Response,
 * so HTTP error statuses arrive as values.
 */
package com.daldazo.service.http.profile

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface SecondaryUserInvitationsService {

    /**
     * Both path segments are filled in from the arguments; the Unit result means any success body
     * is ignored.
     */
    @PUT("invitations/{invitationId}/{action}")
    @Headers("Content-Type: application/json")
    suspend fun putInvitations(
        @Path("invitationId") invitationId: String,
        @Path("action") action: String,
    ): Response<Unit>

    @GET("invitations/{invitationType}")
    @Headers("Content-Type: application/json")
    suspend fun getInvitations(
        @Path("invitationType") invitationType: String,
    ): Response<SecondaryUserInvitationsResponse>
}
