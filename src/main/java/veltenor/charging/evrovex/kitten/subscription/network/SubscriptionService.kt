/*
 * Declares the Retrofit contract for the subscription backend-for-frontend calls and pairs each
 * HTTP path with its own X-Api-Version header. Every method is a suspend function returning
 * NetworkResponse with BffError as the error type. The bridge class then converts these responses
 * to Result. The paths have no leading slash, so Retrofit resolves them against the configured
 * base URL.
 */
package veltenor.charging.evrovex.kitten.subscription.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionInitResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeInitResponse
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import java.io.File
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface describing all endpoints of the subscription for the BFF.
 */
interface SubscriptionService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null vin sends the request
     * without any vin parameter.
     */
    @Headers("X-Api-Version: 1")
    @GET("subscriptions")
    suspend fun getActiveSubscription(
        @Query("vin") vin: String?
    ): NetworkResponse<SubscriptionOverviewResponse, BffError>

    /**
     * The version header is set per endpoint, so changing it here leaves the other calls
     * unaffected.
     */
    @Headers("X-Api-Version: 3")
    @GET("subscription/init")
    suspend fun initSubscription(
        @Query("vin") vin: String?
    ): NetworkResponse<SubscriptionInitResponse, BffError>

    @Headers("X-Api-Version: 4")
    @GET("subscriptions/edit/upgrade_or_follow_up/init")
    suspend fun initSubscriptionUpgradeOrFollowUp(
        @Query("vin") vin: String?
    ): NetworkResponse<SubscriptionUpgradeInitResponse, BffError>

    /**
     * The request object is serialized as the body by the registered converter, and the success
     * type is Unit.
     */
    @Headers("X-Api-Version: 3")
    @POST("subscription/complete")
    suspend fun completeSubscription(
        @Body completeSubscriptionRequest: SubscriptionCompleteRequest
    ): NetworkResponse<Unit, BffError>

    @Headers("X-Api-Version: 4")
    @POST("subscriptions/edit/upgrade_or_follow_up/complete")
    suspend fun completeSubscriptionUpgradeOrFollowUp(
        @Body completeSubscriptionUpgradeOrFollowUpRequest: SubscriptionUpgradeOrFollowUpCompleteRequest
    ): NetworkResponse<SubscriptionOverviewResponse, BffError>

    @Headers("X-Api-Version: 1")
    @GET("resources/tariff-details-pdf")
    suspend fun getTariffDetailsPdf(
        @Query("tariff") tariffId: String
    ): NetworkResponse<File, BffError>

    /**
     * This POST sends no body: the vin travels only as a query parameter, and the success body is
     * a SubscriptionOverviewResponse.
     */
    @Headers("X-Api-Version: 2")
    @POST("subscriptions/edit/cancel_auto_renewal")
    suspend fun cancelAutoRenewalSubscriptionEdit(
        @Query("vin") vin: String?
    ): NetworkResponse<SubscriptionOverviewResponse, BffError>
}
