package technology.veltenor.cat.unifiedvehicleinterface.api.controls

import kotlinx.coroutines.flow.StateFlow

/**
 * An object that enables oneself to subscribe to vehicle-related events.
 */
interface Subscribable {
    /**
     * The state of the subscription.
     */
    val subscriptionState: StateFlow<SubscriptionState>

    /**
     * Subscribe to vehicle events.
     */
    suspend fun subscribe(): Result<Unit>

    /**
     * Unsubscribe from vehicle events.
     */
    suspend fun unsubscribe()

    /**
     * The state of a [Subscribable]'s subscription.
     */
    sealed interface SubscriptionState {
        /**
         * The object is subscribed.
         */
        data object Subscribed : SubscriptionState

        /**
         * The object is currently subscribing.
         */
        data object Subscribing : SubscriptionState

        /**
         * The object is not subscribed.
         */
        data object Unsubscribed : SubscriptionState
    }
}
