/*
 * Retrofit declaration of the suspend GET call that fetches the headless charging service provider
 * for a locale, typed to carry either the response body or a BffError through NetworkResponse.
 */
package veltenor.charging.evrovex.sdk.common.provider.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface ChargingServiceProviderService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL.
     */
    @GET("headless/chargingServiceProvider")
    @Headers("X-Api-Version: 1")
    suspend fun getChargingServiceProvider(@Query("locale") locale: String): NetworkResponse<HeadlessChargingServiceProviderGetResponse, BffError>
}
