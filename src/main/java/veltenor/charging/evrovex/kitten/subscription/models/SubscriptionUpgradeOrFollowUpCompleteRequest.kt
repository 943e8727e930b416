package veltenor.charging.evrovex.kitten.subscription.models

import kotlinx.serialization.Serializable

/** Completes a tariff change: the consented documents and whether it starts now or follows the current tariff. */
@Serializable
data class SubscriptionUpgradeOrFollowUpCompleteRequest(
    val documents: List<SubscriptionConsent>,
    val action: Action,
) {
    /** When the new tariff starts: at once (upgrade) or after the current one (follow-up). */
    @Serializable
    enum class Action {
        UPGRADE,
        FOLLOW_UP,
    }
}
