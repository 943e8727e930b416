/*
 * Builds the single confirmation-screen preview state as UiState content holding a fully filled
 * MibeNorUiState. The nested TariffCommonContentUiState carries a monthly price and unit, a title
 * and text, four condition groups and two footnotes; the groups hold three, four, two and one
 * conditions in that order. Every amount is a preformatted display string, with comma decimals and
 * euro signs written as escapes, so nothing here formats numbers and changing a price means
 * editing the text. The state also selects card-address delivery, a masked card payment option
 * with a validity label, and the upgrade activation option with its date string.
 */
package veltenor.charging.evrovex.preview.subscriptionmanagement

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup

/**
 * The explicit UiState<MibeNorUiState> type matches what the confirmation provider's values
 * sequence yields. In the shown data, each optional text travels with a flag. A condition's
 * subtitle is non-empty exactly where its third argument is true, and its note exactly where its
 * last argument is true. A group's disclaimer is non-empty exactly where its last argument is
 * true. MibeNorUiState takes a run of positional booleans and nulls, so reordering that
 * constructor's parameters would silently shift these values wherever two neighbours share a type.
 */
val previewTariffUpgradeFollowUpConfirmation: UiState<MibeNorUiState> =
        UiState.content(
            MibeNorUiState(
                ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS,
                TariffCommonContentUiState(
                    "9.95",
                    "\u20ac/month",
                    "Drive City",
                    "Lorem ipsum something something something dark-side",
                    true,
                    listOf(
                        TariffConditionGroup(
                            "Prices",
                            listOf(
                                TariffCondition(
                                    "IONITY HPC",
                                    "",
                                    false,
                                    "0,49 \u20ac / kWh",
                                    "", false
                                ),
                                TariffCondition(
                                    "DC / HPC",
                                    "fast charging",
                                    true,
                                    "0,39 \u20ac / kWh",
                                    "", false
                                ),
                                TariffCondition(
                                    "AC",
                                    "normal speed",
                                    true,
                                    "0,79 \u20ac / kWh",
                                    "", false
                                )
                            ), true,
                            "This is a disclaimer",
                            true

                        ),
                        TariffConditionGroup(
                            "Other information",
                            listOf(
                                TariffCondition(
                                    "Plug & Charge",
                                    "",
                                    false,
                                    "starting 20.12.2022",
                                    "",
                                    false
                                ),
                                TariffCondition(
                                    "Charging Card",
                                    "",
                                    false,
                                    "Included for free",
                                    "",
                                    false
                                ),
                                TariffCondition(
                                    "Contract Length",
                                    "",
                                    false,
                                    "12 Months",
                                    "",
                                    false
                                ),
                                TariffCondition(
                                    "Automatic Renewal",
                                    "",
                                    false,
                                    "no",
                                    "The contract ends automatically and can be extended on request",
                                    true
                                )
                            ),
                            true,
                            "",
                            false
                        ),
                        TariffConditionGroup(
                            "Blocking Fees",
                            listOf(
                                TariffCondition(
                                    "DC",
                                    "",
                                    false,
                                    "0,05 \u20ac / Min.",
                                    "All day, starting from 90 min",
                                    true
                                ),
                                TariffCondition(
                                    "AC",
                                    "",
                                    false,
                                    "0,15 \u20ac / Min.",
                                    "09:00 \u2013 21:00, starting from 180 min",
                                    true
                                )
                            ), true, "", false
                        ),
                        TariffConditionGroup(
                            "Payment Method",
                            listOf(
                                TariffCondition(
                                    "The blood of your first born child",
                                    "",
                                    false,
                                    "",
                                    "",
                                    false
                                )
                            ),
                            true,
                            "",
                            false
                        )
                    ),
                    listOf(
                        "In order to be able to use Plug & Charge, the equipment line of your vehicle must support this function.",
                        "All prices shown include VAT. If you have ordered an Example Motors charging card, you will usually receive it in the mail within five working days."
                    ),
                    "Prices in other countries and Selected Partners"
                ),
                false,
                null,
                false,
                false,
                null,
                PaymentOptionUiState(
                    PaymentOptionUiState.Resource(PaymentProviderData.Visa),
                    identifier = "**** **** **** **42",
                    isValidUntilVisible = true,
                    validUntil = "03/14",
                    validUntilLabel = "Valid until"
                ),
                true,
                true,
                false,
                true,
                false,
                false,
                TariffActivationOption.UPGRADE,
                "30.05.2066"
            )
        )
