package veltenor.charging.evrovex.sdk.headless.marketconfig.internal.network

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.marketconfig.internal.models.HeadlessMarketConfigurationGetResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * The API endpoints for retrieving market configuration, which define which features and services
 * Multi-Charge makes available in supported regions.
 */
@EvroVexSdkInternalApi
interface HeadlessMarketConfigurationService {

    /**
     * Retrieves the market configuration, which defines which features and services Multi-Charge
     * makes available in supported regions.
     *
     * @param fallbackCountry the country in which the user is located, in order to get
     * country-specific market configuration.
     *
     * @return a [NetworkResponse] containing either a [HeadlessMarketConfigurationGetResponse]
     * object representing the market configuration or a [BffError]
     */
    @GET("headless/marketConfiguration")
    @Headers("X-Api-Version: 1")
    suspend fun getMarketConfiguration(
        @Query("fallbackCountry") fallbackCountry: String,
    ): NetworkResponse<HeadlessMarketConfigurationGetResponse, BffError>
}
