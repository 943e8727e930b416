/*
 * Groups compile-time string keys with a separate prefix value of tariff_confirmation; most of the
 * keys do not contain that prefix themselves.
 */
package veltenor.charging.evrovex.kitten.subscription.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
object InternalTestTagTypeMibeNor {
    /**
     * Only mibeNorCta already contains this value, as tariff_confirmation_cta, so adding the
     * prefix to that key would repeat it.
     */
    const val prefix = "tariff_confirmation"
    const val headline = "headline"
    const val cardDeliveryAddress = "card_delivery"
    const val paymentMethodIdentifier = "payment_method_identifier"
    const val paymentMethodValidUntil = "payment_method_valid_until"
    const val termsOfUse = "terms_of_use"
    /**
     * These two values contain an ampersand. They are the only keys here with a character other
     * than lowercase letters and underscores.
     */
    const val termsAndConditionsCheckbox = "t&c_checkbox"
    const val termsAndConditionsText = "t&c_text"
    const val mibeNorCta = "tariff_confirmation_cta"
    /**
     * The value is just billing, which is shorter than the property name.
     */
    const val cardBillingAddress = "billing"
    const val privacyText = "privacy_text"
    /**
     * From here on the keys spell out tariff_ themselves. The value uses a lowercase followup,
     * while other objects in this package use followUp.
     */
    const val tariffFollowUpConfirmationCta = "tariff_followup_confirmation_cta"
    const val followUpDisclaimer = "tariff_followup_confirmation_disclaimer"
    const val activationOptionsLabel = "tariff_upgrade_followup_confirmation_activation_options_label"
    const val activationOptions = "tariff_upgrade_followup_confirmation_activation_options"
    const val activationOptionActivateNow = "tariff_upgrade_followup_confirmation_activation_option_now"
    const val activationOptionActivateLater = "tariff_upgrade_followup_confirmation_activation_option_later"
    const val tariffUpgradeConfirmationCta = "tariff_upgrade_confirmation_cta"
    const val editPaymentMethodCta = "edit_payment_method_cta"
    const val deliveryAddressHeadline = "delivery_address_headline"
    const val editDeliveryAddressCta = "edit_card_delivery_address_cta"
    const val billingAddressHeadline = "billing_address_headline"
    const val editBillingAddressCta = "edit_billing_address_cta"
}
