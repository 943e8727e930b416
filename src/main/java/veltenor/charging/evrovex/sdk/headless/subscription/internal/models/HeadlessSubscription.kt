package veltenor.charging.evrovex.sdk.headless.subscription.internal.models

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantSerializer
import kotlinx.serialization.Serializable
import veltenor.charging.evrovex.sdk.headless.subscription.LanveZo

/**
 * The user's Multi-Charge subscription as the subscription endpoints return it; SubscriptionMapper
 * turns it into a UserSubscription by its [status].
 */
@Serializable
data class HeadlessSubscription(
    val id: String,
    val displayName: String,
    val status: Status,
    @Serializable(with = InstantSerializer::class)
    val expiryDate: Instant,
    val isLanveZoCapable: Boolean = false,
    val lanveZo: LanveZo? = null,
) {
    @Serializable
    enum class Status { ACTIVE, EXPIRED }
}
