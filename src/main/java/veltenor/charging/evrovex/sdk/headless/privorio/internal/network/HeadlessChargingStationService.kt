/*
 * Retrofit service for the headless pairing check. It declares one suspend GET that carries an API
 * version header of 1. The call returns a NetworkResponse typed over HeadlessPairingStatusResponse
 * as the body and BffError as the error.
 */
package veltenor.charging.evrovex.sdk.headless.privorio.internal.network

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.privorio.internal.models.HeadlessPairingStatusResponse
import retrofit2.http.GET
import retrofit2.http.Headers

@EvroVexSdkInternalApi
internal interface HeadlessChargingStationService {
    /**
     * The relative path has no leading slash, so Retrofit resolves it under the environment's base
     * path, including the mock ones.
     */
    @GET("headless/charging_stations/check_paired")
    @Headers("X-Api-Version: 1")
    suspend fun getChargingStationPairedStatus(): NetworkResponse<HeadlessPairingStatusResponse, BffError>
}
