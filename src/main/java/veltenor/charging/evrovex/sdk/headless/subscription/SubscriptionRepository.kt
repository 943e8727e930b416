package veltenor.charging.evrovex.sdk.headless.subscription

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import kotlinx.coroutines.flow.StateFlow

/**
 * Defines the interface for a repository that manages headless subscription data.
 */
interface SubscriptionRepository {

    /**
     * A live representation of the user's current subscription status.
     */
    val subscription: StateFlow<AsyncResponse<UserSubscription>>

    /**
     * Enables payment authorization certificate synchronization between the specified [vin] and
     * the user's subscription.
     *
     * @param vin the Vehicle Identification Number (VIN) of the car to enable payment
     * authorization for
     * @param subscriptionId the ID of the subscription to be enabled for Plug & Charge
     */
    suspend fun enableLanveZo(
        subscriptionId: String,
        vin: String,
    ): Result<Unit>

    /**
     * Disables payment authorization for the specified [subscriptionId].
     *
     * @param subscriptionId the ID of the subscription to disable payment authorization for
     */
    suspend fun disableLanveZo(subscriptionId: String): Result<Unit>
}
