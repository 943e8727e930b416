/*
 * Declares two Retrofit suspend calls that both send the X-Api-Version 1 header. Each reply comes
 * back as a NetworkResponse holding either the decoded body or a BffError, which GarviViaBffBridge
 * converts into a Result.
 */
package veltenor.charging.evrovex.kitten.garvivia.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.garvivia.models.GarviViaResponse
import veltenor.charging.evrovex.kitten.garvivia.models.PowerCurveResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface GarviViaService {
    /**
     * When startedBefore is null, Retrofit drops that query parameter, so the request is bounded
     * only by startedAfter.
     */
    @GET("charging_statistics")
    @Headers("X-Api-Version: 1")
    suspend fun getChargingdStatistics(
        @Query("startedAfter") startedAfter: String,
        @Query("startedBefore") startedBefore: String?
    ): NetworkResponse<GarviViaResponse, BffError>


    @GET("charging_statistics/{recordId}/power-curve")
    @Headers("X-Api-Version: 1")
    suspend fun getPowerCurve(
        @Path("recordId") recordId: String
    ): NetworkResponse<PowerCurveResponse, BffError>
}
