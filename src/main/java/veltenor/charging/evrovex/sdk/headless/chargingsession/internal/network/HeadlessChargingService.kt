/*
 * Declares the headless charging endpoints for Retrofit to implement; the relative paths resolve
 * against the Retrofit base URL. Every call sends the X-Api-Version 1 header and suspends. Each
 * result comes wrapped in NetworkResponse with BffError as its error type.
 */
package veltenor.charging.evrovex.sdk.headless.chargingsession.internal.network

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingSessionsResponse
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingStartRequest
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingStopRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/** Retrofit service for starting, stopping and listing headless charging sessions. */
@EvroVexSdkInternalApi
internal interface HeadlessChargingService {

    /**
     * Sends the start request as the JSON body; a success carries no payload (Unit).
     */
    @POST("headless/chargingSessions/start")
    @Headers("X-Api-Version: 1")
    suspend fun startChargingSession(@Body request: HeadlessChargingStartRequest): NetworkResponse<Unit, BffError>

    /**
     * Mirrors start with a stop request body; a success likewise carries nothing.
     */
    @POST("headless/chargingSessions/stop")
    @Headers("X-Api-Version: 1")
    suspend fun stopChargingSession(@Body request: HeadlessChargingStopRequest): NetworkResponse<Unit, BffError>

    /**
     * Takes no parameters and returns the user's sessions in the response model.
     */
    @GET("headless/chargingSessions")
    @Headers("X-Api-Version: 1")
    suspend fun getChargingSessions(): NetworkResponse<HeadlessChargingSessionsResponse, BffError>
}
