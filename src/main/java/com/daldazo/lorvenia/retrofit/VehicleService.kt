/*
 * Declares the vehicle endpoints in two forms: suspend methods returning NetworkResponse and
 * methods returning Flow<AsyncResponse>. CachedAdapterFactory serves both forms. Every method
 * sends the cache-enable header set to true, so the factory's adapters take one shared flow per
 * request method and query-free URL.
 */
package com.daldazo.lorvenia.retrofit

import com.daldazo.lorvenia.retrofit.adapter.CachedAdapterFactory
import com.daldazo.lorvenia.retrofit.models.GenericResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.VehicleResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.VehicleStatusResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface VehicleService {

	companion object {
		const val BASE_URL_VEHICLE_BFF_PROD = "https://emea.bff.example/vehicle/v1/"
		const val BASE_URL_VEHICLE_BFF_QA = "https://qa.emea.bff.example/vehicle/v1/"
		const val BASE_URL_VEHICLE_BFF_SANDBOX = "https://sb.emea.bff.example/vehicle/v1/"
	}

	/**
	 * vehicles and vehiclesFlow produce the same cache key, so both adapters are handed the same
	 * stored flow.
	 */
	@GET("vehicles")
	@Headers("Content-Type: application/json", "x-vw-enable-cache: true")
	suspend fun vehicles(): NetworkResponse<GenericResponse<List<VehicleResponse>>>

	@GET("vehicles")
	@Headers("Content-Type: application/json", "x-vw-enable-cache: true")
	fun vehiclesFlow(): Flow<AsyncResponse<GenericResponse<List<VehicleResponse>>>>

	@GET("vehicles/{vin}/status")
	@Headers("Content-Type: application/json", "x-vw-enable-cache: true")
	suspend fun vehicleStatus(@Path("vin") vin: String): NetworkResponse<VehicleStatusResponse>

	/**
	 * With a poll rate of 30000, a new vehicleStatusFlow call skips the request unless the cached
	 * response started more than 30000 ms earlier. For example, with a start at 0, a call at 30000
	 * is skipped and one at 30001 is enqueued.
	 */
	@GET("vehicles/{vin}/status")
	@Headers(
		"Content-Type: application/json",
		"${CachedAdapterFactory.HEADER_MAX_POLL_RATE}: 30000",
		"${CachedAdapterFactory.HEADER_ENABLE_CACHE}: true",
	)
	fun vehicleStatusFlow(@Path("vin") vin: String): Flow<AsyncResponse<VehicleStatusResponse>>

	/**
	 * The cache key drops the query string, so any jobs value here shares one flow with
	 * selectiveVehicleStatusAllJobsFlow.
	 */
	@GET("vehicles/{vin}/selectivestatus")
	@Headers("Content-Type: application/json", "x-vw-enable-cache: true")
	suspend fun selectiveVehicleStatus(
		@Path("vin") vin: String,
		@Query("jobs") jobs: String = "all"
	): NetworkResponse<SelectiveVehicleStatusResponse>

	/**
	 * jobs=all is fixed in the relative URL, so callers cannot change it.
	 */
	@GET("vehicles/{vin}/selectivestatus?jobs=all")
	@Headers("Content-Type: application/json", "x-vw-enable-cache: true")
	fun selectiveVehicleStatusAllJobsFlow(
		@Path("vin") vin: String
	): Flow<AsyncResponse<SelectiveVehicleStatusResponse>>
}
