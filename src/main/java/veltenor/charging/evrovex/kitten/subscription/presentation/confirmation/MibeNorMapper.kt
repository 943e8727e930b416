/*
 * Turns the collected FormData into what the confirmation screen shows and into the request bodies
 * that complete an order. map decides which address blocks and which CTA variant appear.
 * mapForRequest builds the new subscription request, with addresses converted by
 * AddressFormDataMapper. The upgrade request carries the same consents plus the chosen action.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormData
import veltenor.charging.evrovex.common.presentation.addressforms.AddressFormDataMapper
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionMapper
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionConsent
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionUpgradeOrFollowUpCompleteRequest
import veltenor.charging.evrovex.kitten.subscription.presentation.FormData
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentMapper

/**
 * Maps the completed subscription form to the order confirmation's state and to the requests that
 * complete a new subscription or an upgrade / follow-up.
 */
object MibeNorMapper {

    /**
     * The card delivery address is mapped whenever it is present, but it is flagged visible only
     * together with CARD_DELIVERY_ADDRESS.
     */
    fun map(data: FormData, isNewSubscription: Boolean): MibeNorUiState {
        // A new subscription is never upgrade or follow-up eligible, so all three eligibility
        // flags below are false for it.
        val canUpgrade = !isNewSubscription && data.tariff.canBeUsedForUpgrade
        val canFollowUp = !isNewSubscription && data.tariff.canBeUsedForFollowUp
        // At most one eligibility flag is true: upgrade allowed and follow-up not sets only
        // isOnlyEligibleForUpgradeCta, and neither sets none. The checkbox and CTA start disabled,
        // and a missing follow-up date becomes an empty string.
        return MibeNorUiState(
            selectedZendaVoDeliveryOption = data.deliveryOption,
            tariff = TariffCommonContentMapper.map(data.tariff, isOnTariffDetailsScreen = false),
            isBillingAddressVisible = data.billingAddress != null,
            billingAddress = data.billingAddress?.let(::toConfirmationAddress),
            isCardDeliveryVisible = data.deliveryOption != null,
            isCardDeliveryAddressVisible = data.deliveryOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS &&
                data.cardDeliveryAddress != null,
            cardDeliveryAddress = data.cardDeliveryAddress?.let(::toConfirmationAddress),
            paymentOption = PaymentOptionMapper.map(data.paymentOption),
            isCheckboxEnabled = false,
            isCtaEnabled = false,
            isNewSubscriptionCta = isNewSubscription,
            isEligibleForUpgradeAndFollowUpCta = canUpgrade && canFollowUp,
            isOnlyEligibleForUpgradeCta = canUpgrade && !canFollowUp,
            isOnlyEligibleForFollowUpCta = canFollowUp && !canUpgrade,
            tariffActivationOption = null,
            formattedFollowUpStartDate = data.formattedFollowUpStartDate.orEmpty(),
        )
    }

    fun mapForRequest(data: FormData, tariffId: String?): SubscriptionCompleteRequest {
        // Throws IllegalArgumentException when no billing address was entered; a blank tax number
        // is sent as null.
        val billingAddress = requireNotNull(data.billingAddress) { "billing address missing" }
        // A card is ordered for BILLING_ADDRESS or CARD_DELIVERY_ADDRESS, not for
        // ALREADY_HAVE_CARD or a null option. A non-null tariffId overrides the form's tariff, and
        // the shipping address is sent only with CARD_DELIVERY_ADDRESS.
        return SubscriptionCompleteRequest(
            orderRfidCard = data.deliveryOption == ZendaVoDeliveryOption.BILLING_ADDRESS ||
                data.deliveryOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS,
            tariffId = tariffId ?: data.tariff.id,
            billingAddress = AddressFormDataMapper.addressFormDataToAddress(billingAddress),
            documents = consents(data),
            shippingAddress = data.cardDeliveryAddress
                ?.takeIf { data.deliveryOption == ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS }
                ?.let(AddressFormDataMapper::addressFormDataToAddress),
            taxNumber = billingAddress.taxNumber.ifBlank { null },
        )
    }

    /**
     * The request is built from the consents and the action.
     */
    fun mapForUpgradeRequest(
        data: FormData,
        contractId: String?,
        action: SubscriptionUpgradeOrFollowUpCompleteRequest.Action,
    ) = SubscriptionUpgradeOrFollowUpCompleteRequest(documents = consents(data), action = action)

    /**
     * Makes one consent per document, in document order, keyed by versionDetailsId.
     */
    private fun consents(data: FormData) = data.documents.map { SubscriptionConsent(it.versionDetailsId) }

    /**
     * Blank address lines are dropped before joining: line1 Main St 5 with an empty line2 gives
     * Main St 5, and zip 12345 with city Springfield gives 12345 Springfield.
     */
    private fun toConfirmationAddress(address: AddressFormData) = ConfirmationAddress(
        firstName = address.firstname,
        streetWithNumber = listOf(address.line1, address.line2).filter { it.isNotBlank() }.joinToString(" "),
        cityWithPostalCode = "${address.zip} ${address.city}",
    )
}
