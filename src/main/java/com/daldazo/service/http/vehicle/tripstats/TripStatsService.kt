package com.daldazo.service.http.vehicle.tripstats

import com.daldazo.service.http.retrofit.models.GenericResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Trip statistics of a vehicle. The call returns a raw Response, so callers check isSuccessful.
 */
interface TripStatsService {

    @Headers("Content-Type: application/json")
    @GET("vehicles/{vin}/tripstatistics")
    suspend fun getTripStats(
        @Path("vin") vin: String,
    ): Response<GenericResponse<TripStatsResponse>>
}
