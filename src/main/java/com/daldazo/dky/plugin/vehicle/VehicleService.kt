package com.daldazo.dky.plugin.vehicle

import com.daldazo.dky.plugin.vehicle.model.VehicleUser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Vehicle service of the BFF (built on bffVehicleUrl with the authenticated client).
 */
interface VehicleService {

    /**
     * The users of the vehicle [vin].
     */
    @Headers("Accept: application/json")
    @GET("vehicles/{vin}/users")
    suspend fun getUsers(@Path("vin") vin: String): Response<List<VehicleUser>>
}
