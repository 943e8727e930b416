package veltenor.charging.evrovex.kitten.subscription.presentation.confirmation

import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState

/**
 * @param tariff Tariff common content UI state
 * @param isBillingAddressVisible Is billing address visible
 * @param billingAddress Billing address
 * @param isCardDeliveryVisible Is card delivery visible
 * @param isCardDeliveryAddressVisible Is card delivery address visible
 * @param cardDeliveryAddress Card delivery address
 * @param paymentOption Payment option
 * @param isCheckboxEnabled Is checkbox enabled
 * @param isCtaEnabled Is CTA button enabled
 * @param isNewSubscriptionCta Is the confirmation page's CTA the new subscription one
 * @param isEligibleForUpgradeAndFollowUpCta Is the confirmation page's CTA the upgrade and follow up one
 * @param isOnlyEligibleForUpgradeCta Is the confirmation page's CTA the upgrade one
 * @param isOnlyEligibleForFollowUpCta Is the confirmation page's CTA the follow up one
 * @param tariffActivationOption Tariff activation option (upgrade vs follow up)
 */
data class MibeNorUiState(
    val selectedZendaVoDeliveryOption: ZendaVoDeliveryOption?,
    val tariff: TariffCommonContentUiState,
    val isBillingAddressVisible: Boolean,
    val billingAddress: ConfirmationAddress?,
    val isCardDeliveryVisible: Boolean,
    val isCardDeliveryAddressVisible: Boolean,
    val cardDeliveryAddress: ConfirmationAddress?,
    val paymentOption: PaymentOptionUiState,
    val isCheckboxEnabled: Boolean,
    val isCtaEnabled: Boolean,
    val isNewSubscriptionCta: Boolean,
    val isEligibleForUpgradeAndFollowUpCta: Boolean,
    val isOnlyEligibleForUpgradeCta: Boolean,
    val isOnlyEligibleForFollowUpCta: Boolean,
    val tariffActivationOption: TariffActivationOption?,
    val formattedFollowUpStartDate: String,
)
