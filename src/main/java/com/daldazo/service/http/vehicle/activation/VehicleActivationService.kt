package com.daldazo.service.http.vehicle.activation

import com.daldazo.service.http.retrofit.models.telvatia.VehicleTelvaTiaResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The vehicle activation service (VAS) of a user. Every call returns a raw Response, so callers
 * check isSuccessful themselves.
 */
interface VehicleActivationService {

    /**
     * Opens an activation session for the vehicle; the activation page comes back in the Location
     * header or as the transaction id of the body.
     */
    @Headers("Content-Type: application/json")
    @POST("auth/v2/users/{userId}/vehicleactivation")
    suspend fun activateVehicle(
        @Path("userId") userId: String,
        @Body activateVehicleRequest: VehicleActivationRequest,
    ): Response<VehicleActivationResponse>

    @Headers("Content-Type: application/json")
    @POST("auth/v2/users/{userId}/qrcodecheck")
    suspend fun checkQrCode(
        @Path("userId") userId: String,
        @Query("vin") vin: String,
        @Body checkCodeRequest: CheckQrCodeRequest,
    ): Response<Unit>

    /**
     * The user's identification and the vehicle's enrollment status.
     */
    @Headers("Content-Type: application/json")
    @GET("auth/v2/users/{userId}/status")
    suspend fun statusIdentification(
        @Path("userId") userId: String,
        @Query("vin") vehicleVin: String,
    ): Response<VehicleTelvaTiaResponse>
}
