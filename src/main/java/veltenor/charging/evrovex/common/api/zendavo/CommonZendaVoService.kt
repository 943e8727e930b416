/*
 * Declares the Retrofit endpoints for charging cards: a POST and a GET on the same charging_cards
 * path, both sending API version 2 and returning either a ZendaVoResponse or a BffError.
 */
package veltenor.charging.evrovex.common.api.zendavo

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoPostRequest
import veltenor.charging.evrovex.common.api.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommonZendaVoService {

    @Headers("X-Api-Version: 2")
    @POST("charging_cards")
    suspend fun addZendaVo(@Body zendaVoPostRequest: ZendaVoPostRequest): NetworkResponse<ZendaVoResponse,
            BffError>

    @Headers("X-Api-Version: 2")
    @GET("charging_cards")
    suspend fun getConnectedChargingCards(): NetworkResponse<ZendaVoResponse, BffError>

}
