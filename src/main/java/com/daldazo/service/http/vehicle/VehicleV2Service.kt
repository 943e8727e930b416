/*
 * Retrofit endpoints that list the account's vehicles and read charging care status for one VIN,
 * with paths relative to the base URL.
 */
package com.daldazo.service.http.vehicle

import com.daldazo.service.http.retrofit.NetworkResponse
import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.vehicle.chargemode.ChargingCareStatusDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface VehicleV2Service {

    @GET("vehicles")
    suspend fun vehiclesV2(): Response<GenericResponse<List<VehicleResponse>>>

    /**
     * The VIN here follows charging/ instead of vehicles/.
     */
    @Headers("Content-Type: application/json")
    @GET("charging/{vin}/care/status")
    suspend fun getChargingCareStatus(
        @Path("vin") vin: String,
    ): NetworkResponse<GenericResponse<ChargingCareStatusDataResponse>>
}
