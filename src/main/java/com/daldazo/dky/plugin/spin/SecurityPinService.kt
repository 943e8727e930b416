package com.daldazo.dky.plugin.spin

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Requests and completes Security Pin authentication
 */

interface SecurityPinService {

    /**
     * To verify the Security Pin
     */

    @Headers("Accept: application/json", "Content-Type: application/json")
    @POST("rolesrights/authorization/v2/security-pin-auth-completed")
    suspend fun completeSecurityPinAuthentication(
        @Body securityPinAuthentication: CreateSecurityPinAuthentication,
    ): Response<SecurityToken>

    /**
     * To request the Security Pin
     */
    @Headers("Accept: application/json")
    @GET("rolesrights/authorization/v2/vehicles/{vin}/services/{service}/operations/{operation}/security-pin-auth-requested")
    suspend fun requestSecurityPinAuthentication(
        @Path("vin") vin: String,
        @Path("service") service: String,
        @Path("operation") operation: String,
    ): Response<CreateSecurityPinAuthenticationInfoResponse>
}
