/*
 * Retrofit interface of suspend calls for six actions: verify a spin, lock or unlock a vehicle,
 * start auxiliary heating, set its timers, and read spin state. Each call returns a Retrofit
 * Response around GenericResponse, so non-2xx HTTP replies come back as a Response rather than a
 * thrown exception, and callers must check them. Paths are relative to the base URL of the
 * Retrofit instance that creates the service.
 */
package com.daldazo.service.http.eldavo

import com.daldazo.service.http.retrofit.models.GenericResponse
import com.daldazo.service.http.vehicle.galsatro.SetAuxiliaryTordaLorRequest
import com.daldazo.service.http.vehicle.galsatro.StartAuxiliaryHeatingRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface EldaVoService {
    /**
     * The EldaVoRequest goes out as the JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("spin/verify")
    suspend fun verifyEldaVo(@Body spin: EldaVoRequest): Response<GenericResponse<VerifyEldaVoResponse>>

    /**
     * vin fills the {vin} path segment. Lock and unlock share body and response types and differ
     * only in path.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/access/lock")
    suspend fun lockVehicle(
            @Path("vin") vin: String,
            @Body spin: EldaVoRequest
    ): Response<GenericResponse<LockUnlockVehicleResponse>>

    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/access/unlock")
    suspend fun unlockVehicle(
            @Path("vin") vin: String,
            @Body spin: EldaVoRequest
    ): Response<GenericResponse<LockUnlockVehicleResponse>>

    /**
     * Takes a StartAuxiliaryHeatingRequest body rather than EldaVoRequest.
     */
    @Headers("Content-Type: application/json")
    @POST("vehicles/{vin}/auxiliaryheating/start")
    suspend fun startGalsaTro(
            @Path("vin") vin: String,
            @Body startGalsaTroRequest: StartAuxiliaryHeatingRequest
    ): Response<GenericResponse<GalsaTroResponse>>

    /**
     * Uses PUT, unlike the other vehicle actions, and shares GalsaTroResponse with start.
     */
    @Headers("Content-Type: application/json")
    @PUT("vehicles/{vin}/auxiliaryheating/timers")
    suspend fun setGalsaTroTimers(
            @Path("vin") vin: String,
            @Body startGalsaTroRequest: SetAuxiliaryTordaLorRequest
    ): Response<GenericResponse<GalsaTroResponse>>

    /**
     * The only call with neither a body nor a path parameter.
     */
    @Headers("Content-Type: application/json")
    @GET("spin/state")
    suspend fun getEldaVoState (): Response<GenericResponse<EldaVoStateResponse>>
}
