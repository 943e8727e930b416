/*
 * Declares the Retrofit endpoints for home and public charging history. Each call sends a fixed
 * X-Api-Version header and returns a NetworkResponse that holds either the decoded body or a
 * BffError.
 */
package veltenor.charging.evrovex.kitten.charginghistory.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryDetail
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryRequest
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryResponse
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import java.io.File
import kotlinx.datetime.Instant
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargingHistoryService {

    /**
     * The list request travels as a POST body, unlike the GET on the same path that fetches the
     * PDF.
     */
    @POST("charging_history/home")
    @Headers("X-Api-Version: 1")
    suspend fun getHomeChargingHistory(
        @Body request: HomeChargingHistoryRequest
    ): NetworkResponse<HomeChargingHistoryResponse, BffError>

    /**
     * This call and the public history call send API version 2, while the others send version 1.
     */
    @GET("charging_history/home/{id}")
    @Headers("X-Api-Version: 2")
    suspend fun getHomeChargingHistoryDetail(
        @Path("id") id: String
    ): NetworkResponse<HomeChargingHistoryDetail, BffError>

    /**
     * Shares its path with the POST list call, and only the HTTP method tells the two apart. Each
     * element of a list argument becomes its own repeated query parameter, and a null list sends
     * no parameter at all.
     */
    @GET("charging_history/home")
    @Headers("X-Api-Version: 1")
    suspend fun getHomeChargingRecordsPdf(
        @Query("startDate") startDate: Instant,
        @Query("endDate") endDate: Instant,
        @Query("rfidCardsIds") rfidCardsIds: List<String>?,
        @Query("stationId") stationId: List<String>?
    ): NetworkResponse<File, BffError>

    @GET("charging_history/public")
    @Headers("X-Api-Version: 2")
    suspend fun getPublicChargingHistory(
        @Query("lastRecordCreatedAt") lastRecordCreatedAt: Instant?
    ): NetworkResponse<PublicChargingHistoryResponse, BffError>
}
