/*
 * Holds what is needed to start a subscription upgrade: the offered tariffs, the consent
 * documents, the stored payment option and a follow-up start date already formatted as text.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any field is missing.
 */
@Serializable
data class SubscriptionUpgradeInitResponse(
    val tariffs: List<Tariff>,
    val documents: List<SubscriptionConsentDocument>,
    val paymentOption: StoredPaymentOption,
    val formattedFollowUpStartDate: String
)
