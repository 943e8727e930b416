/*
 * Bundles shipping countries, consent documents, tariffs, a tax-number flag, the user's legal
 * country and an optional stored payment option into one serializable value.
 */
package veltenor.charging.evrovex.kitten.subscription.models

import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import kotlinx.serialization.Serializable

/**
 * Only storedPaymentOption has a default, so decoding still works without it; missing any other
 * property makes kotlinx.serialization fail.
 */
@Serializable
data class SubscriptionInitResponse(
    val availableShippingCountries: List<Country>,
    val documents: List<SubscriptionConsentDocument>,
    val requiresTaxNumber: Boolean,
    val userLegalCountry: Country,
    val tariffs: List<Tariff>,
    val storedPaymentOption: StoredPaymentOption? = null
)
