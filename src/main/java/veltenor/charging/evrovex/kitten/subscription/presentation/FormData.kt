/*
 * Holds the finished subscribe-form values that FormDataBuilder.build produces once all its
 * required fields are filled.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.common.presentation.consent.models.SubscriptionConsentDocument
import veltenor.charging.evrovex.common.presentation.payment.models.StoredPaymentOption
import veltenor.charging.evrovex.kitten.subscription.models.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption

/**
 * Documents, tariff, payment option, shipping countries and legal country are non-null here, while
 * the billing address, delivery option, card delivery address and formatted follow-up date may
 * stay null.
 */
data class FormData(
    val documents: List<SubscriptionConsentDocument>,
    val tariff: Tariff,
    val billingAddress: AddressFormData?,
    val deliveryOption: ZendaVoDeliveryOption?,
    val cardDeliveryAddress: AddressFormData?,
    val paymentOption: StoredPaymentOption,
    val availableShippingCountries: List<Country>,
    val userLegalCountry: Country,
    val formattedFollowUpStartDate: String?,
)
