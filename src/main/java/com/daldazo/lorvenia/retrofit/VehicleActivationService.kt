/*
 * Declares a Retrofit suspend GET that fetches a user's status for the vehicle given by the vin
 * query parameter, plus base URLs for production, QA and sandbox.
 */
package com.daldazo.lorvenia.retrofit

import com.daldazo.lorvenia.retrofit.models.telvatia.VehicleTelvaTiaResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleActivationService {

    /**
     * None of these constants appear in the annotations, so the environment is chosen by whichever
     * one the Retrofit builder receives.
     */
    companion object {
        const val BASE_URL_VAS_PROD = "https://vehicle-activation-service-prod.vas.example"
        const val BASE_URL_VAS_QA = "https://vehicle-activation-service-preprod.vas.example"
        const val BASE_URL_VAS_SANDBOX = "https://vehicle-activation-service-sandbox.vas.example"
    }

    /**
     * Returning Response means an HTTP error status comes back as a Response instead of being
     * thrown, while network failures still throw; omitting requestedSteps sends its default value.
     */
    @GET("auth/v2/users/{userId}/status")
    @Headers("Content-Type: application/json")
    suspend fun status(
        @Path("userId") userId: String,
        @Query("vin") vin: String,
        @Query("requestedSteps") requestedSteps: String = "VW_Dynamic_1"
    ): Response<VehicleTelvaTiaResponse>
}
