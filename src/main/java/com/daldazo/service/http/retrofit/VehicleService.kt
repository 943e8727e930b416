/*
 * Declares Retrofit calls against the vehicle endpoints in pairs, where each pair is a Flow of
 * AsyncResponse and a suspend call that returns one NetworkResponse. Every call sends the
 * ENABLE_CACHE header as "true". Only vehicleStatusFlow also sends MAX_POLL_RATE with a value of
 * 30000. The header names come from the constants in Headers through string templates, so the
 * values stay in line with those constants.
 */
package com.daldazo.service.http.retrofit

import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.retrofit.models.vehicle.VehicleResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.VehicleStatusResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each single-shot call uses the same path as its flow counterpart. vehicleStatus drops
 * MAX_POLL_RATE. selectiveVehicleStatus passes jobs as a query parameter that defaults to "all",
 * which matches the flow's fixed "jobs=all".
 */
interface VehicleService {

    /**
     * Returns a flow of the vehicle status, limited by [Headers.MAX_POLL_RATE].
     */
    @retrofit2.http.Headers("Content-Type: application/json", "${Headers.MAX_POLL_RATE}: 30000", "${Headers.ENABLE_CACHE}: true")
    @GET("vehicles/{vin}/status")
    fun vehicleStatusFlow(
        @Path("vin") vin: String
    ): Flow<AsyncResponse<VehicleStatusResponse>>

    /**
     * Performs single-shot call to the [vehicleStatusFlow]
     */
    @retrofit2.http.Headers("Content-Type: application/json", "${Headers.ENABLE_CACHE}: true")
    @GET("vehicles/{vin}/status")
    suspend fun vehicleStatus(
        @Path("vin") vin: String
    ): NetworkResponse<VehicleStatusResponse>

    @retrofit2.http.Headers("Content-Type: application/json", "${Headers.ENABLE_CACHE}: true")
    @GET("vehicles")
    fun vehiclesFlow(): Flow<AsyncResponse<GenericResponse<List<VehicleResponse>>>>

    @retrofit2.http.Headers("Content-Type: application/json", "${Headers.ENABLE_CACHE}: true")
    @GET("vehicles")
    suspend fun vehicles(): NetworkResponse<GenericResponse<List<VehicleResponse>>>

    /**
     * Returns a flow of the selective vehicle status for all jobs.
     */
    @GET("vehicles/{vin}/selectivestatus?jobs=all")
    @retrofit2.http.Headers("Content-Type: application/json", "${Headers.ENABLE_CACHE}: true")
    fun selectiveVehicleStatusAllJobsFlow(
        @Path("vin") vin: String
    ): Flow<AsyncResponse<SelectiveVehicleStatusResponse>>

    /**
     * Performs single-shot call to the [selectiveVehicleStatusAllJobsFlow]
     */
    @GET("vehicles/{vin}/selectivestatus")
    @retrofit2.http.Headers("Content-Type: application/json", "${Headers.ENABLE_CACHE}: true")
    suspend fun selectiveVehicleStatus(
        @Path("vin") vin: String,
        @Query("jobs") jobs: String = "all"
    ): NetworkResponse<SelectiveVehicleStatusResponse>

    /**
     * Each base URL ends with a slash, which Retrofit requires so that relative paths such as
     * "vehicles/{vin}/status" resolve under "/vehicle/v1/".
     */
    companion object {
        const val BASE_URL_VEHICLE_BFF_SANDBOX =
            "https://sb.bff.example/vehicle/v1/"
        const val BASE_URL_VEHICLE_BFF_QA =
            "https://qa.bff.example/vehicle/v1/"
        const val BASE_URL_VEHICLE_BFF_PROD =
            "https://bff.example/vehicle/v1/"
    }
}
