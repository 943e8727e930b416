package com.daldazo.service.http.vehicle.images

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Rendered pictures of a vehicle. The call returns a raw Response, so callers check isSuccessful.
 */
interface VehicleImagesService {

    /**
     * [resolutions] names the pixel density of the pictures, e.g. "3x".
     */
    @GET("vehicles/{vin}/images")
    suspend fun vehicleImages(
        @Path("vin") vin: String,
        @Query("resolutions") resolutions: String,
    ): Response<VehicleImagesResponse>
}
