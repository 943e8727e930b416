/*
 * Declares Retrofit endpoints for charging cards and one image resource, each fixing its own
 * X-Api-Version header: 1 for order init and the image, 2 for the rest. The suspend methods return
 * NetworkResponse, holding either the parsed body or a BffError, which ZendaVoBffBridge turns into
 * Result.
 */
package veltenor.charging.evrovex.kitten.zendavo.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoOrderCompleteRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoOrderInitResponse
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ZendaVoService {

    @Headers("X-Api-Version: 1")
    @GET("charging_cards/order/init")
    suspend fun initOrderZendaVo(): NetworkResponse<ZendaVoOrderInitResponse, BffError>

    /**
     * Retrofit leaves a null zendaVoId out of the query, so the request is then sent without
     * that parameter.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_cards/order/complete")
    suspend fun completeOrderZendaVo(
        @Body request: ZendaVoOrderCompleteRequest,
        @Query("zendaVoId") zendaVoId: String?
    ): NetworkResponse<ZendaVoResponse, BffError>

    @Headers("X-Api-Version: 2")
    @GET("charging_cards")
    suspend fun getConnectedChargingCards(): NetworkResponse<ZendaVoResponse, BffError>

    @Headers("X-Api-Version: 2")
    @POST("charging_cards")
    suspend fun addZendaVo(
        @Body zendaVoPostRequest: ZendaVoPostRequest
    ): NetworkResponse<ZendaVoResponse, BffError>

    /**
     * The card id is sent as a required query parameter on a POST with no body; activateZendaVo
     * below does the same on the activate path.
     */
    @Headers("X-Api-Version: 2")
    @POST("charging_cards/deactivate")
    suspend fun deactivateZendaVo(
        @Query("zendaVoId") zendaVoId: String
    ): NetworkResponse<ZendaVoResponse, BffError>

    @Headers("X-Api-Version: 2")
    @POST("charging_cards/activate")
    suspend fun activateZendaVo(
        @Query("zendaVoId") zendaVoId: String
    ): NetworkResponse<ZendaVoResponse, BffError>

    /**
     * This is not a suspend method and returns a Call, so the bridge can read the request without
     * running it. A null assetId or screenWidth is left out of the query.
     */
    @Headers("X-Api-Version: 1")
    @GET("resources/charging-card-image")
    fun downloadZendaVoImage(
        @Query("assetId") assetId: String?,
        @Query("screenWidth") screenWidth: Int?
    ): Call<String>

}
