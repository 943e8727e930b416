/*
 * Serializable model pairing a subscription's expiry instant with its hash; validUntil is encoded
 * through kotlinx-datetime's InstantSerializer.
 */
package veltenor.charging.evrovex.sdk.headless.subscription.internal.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.serialization.Serializable

@Serializable
data class HeadlessSubscriptionValidity(
    @Serializable(with = InstantSerializer::class)
    val validUntil: Instant,
    val subscriptionHash: String
)
