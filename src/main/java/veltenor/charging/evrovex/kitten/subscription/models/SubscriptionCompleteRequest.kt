/*
 * Serializable payload for completing a subscription, holding the tariff, billing address and
 * accepted consent documents.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import veltenor.charging.evrovex.common.presentation.addressforms.Address
import kotlinx.serialization.Serializable

/**
 * Shipping address, tax number and vin default to null, so callers may omit them.
 */
@Serializable
data class SubscriptionCompleteRequest(
    val orderRfidCard: Boolean,
    val tariffId: String,
    val billingAddress: Address,
    val documents: List<SubscriptionConsent>,
    val shippingAddress: Address? = null,
    val taxNumber: String? = null,
    val vin: String? = null
)
