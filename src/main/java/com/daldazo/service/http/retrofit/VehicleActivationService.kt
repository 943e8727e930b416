/*
 * Declares one Retrofit call that fetches a user's status for a vehicle, with the user ID in the
 * path and the VIN in the query, and holds base URLs for three environments.
 */
package com.daldazo.service.http.retrofit

import com.daldazo.service.http.retrofit.models.telvatia.VehicleTelvaTiaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleActivationService {
    /**
     * The call returns Retrofit's raw Response, so the caller must check the HTTP status itself.
     */
    @retrofit2.http.Headers("Content-Type: application/json")
    @GET("auth/v2/users/{userId}/status")
    suspend fun status(
        @Path("userId") userId: String,
        @Query("vin") vin: String,
        @Query("requestedSteps") requestedSteps: String = "VW_Dynamic_1"
    ) : Response<VehicleTelvaTiaResponse>

    companion object {
        const val BASE_URL_VAS_SANDBOX =
            "https://vehicle-activation-sandbox.example"
        const val BASE_URL_VAS_PROD =
            "https://vehicle-activation-prod.example"
        const val BASE_URL_VAS_QA = "https://vehicle-activation-preprod.example"
    }

}
