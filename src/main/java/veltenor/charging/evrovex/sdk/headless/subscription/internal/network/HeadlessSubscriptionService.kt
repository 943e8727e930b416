/*
 * Retrofit declarations for the headless subscription endpoints: listing subscriptions, and
 * switching plug-and-charge on or off for one subscription. Each call sends the X-Api-Version: 1
 * header and suspends. Each returns a NetworkResponse that holds either the typed body or a
 * BffError.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal.network

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionLanveZoResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@EvroVexSdkInternalApi
interface HeadlessSubscriptionService {

    @GET("headless/subscription")
    @Headers("X-Api-Version: 1")
    suspend fun getSubscriptions(): NetworkResponse<HeadlessSubscriptionGetResponse, BffError>

    /**
     * Both identifiers travel as URL query parameters rather than in a request body; enabling
     * needs the vin as well as the subscription id.
     */
    @POST("headless/subscription/plug-and-charge/enable")
    @Headers("X-Api-Version: 1")
    suspend fun enableLanveZo(
        @Query("subscriptionId") subscriptionId: String,
        @Query("vin") vin: String
    ): NetworkResponse<HeadlessSubscriptionLanveZoResponse, BffError>


    /**
     * Disabling takes only the subscription id, also sent as a query parameter.
     */
    @POST("headless/subscription/plug-and-charge/disable")
    @Headers("X-Api-Version: 1")
    suspend fun disableLanveZo(
        @Query("subscriptionId") subscriptionId: String
    ): NetworkResponse<HeadlessSubscriptionLanveZoResponse, BffError>
}
