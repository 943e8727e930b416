/*
 * Defines one fully populated MibeNorUiState for previews, built through UiState.content so it
 * arrives in the content case of the wrapper. The tariff part nests four TariffConditionGroup
 * entries, each with its own list of TariffCondition values; each condition carries a title,
 * description, value, tooltip text and a showTooltipIcon flag. The remaining arguments are
 * positional, so their meaning depends on the order of MibeNorUiState's constructor parameters.
 * Reordering that constructor would silently change what this preview shows wherever the types
 * still line up.
 */
package veltenor.charging.evrovex.preview.subscription

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState
import veltenor.charging.evrovex.common.presentation.payment.PaymentProviderData
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.ConfirmationAddress
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup

/**
 * Prices and values are preformatted display strings that nothing here computes. Only three of the
 * ten conditions have showTooltipIcon set, and those are exactly the three with non-empty tooltip
 * text. The two conditions with isOnEmptyTile true are the only ones with non-empty descriptions.
 * Each group ends with a boolean, a string and a boolean, and only the first group has a non-empty
 * string there with its last boolean true. Two ConfirmationAddress values are passed, separated by
 * two booleans, and the payment option uses the Visa resource with a masked card number.
 */
val previewMibeNor: UiState<MibeNorUiState> = UiState.content(
    MibeNorUiState(
        ZendaVoDeliveryOption.CARD_DELIVERY_ADDRESS,
        TariffCommonContentUiState(
            tariffPriceToDisplay = "9.95",
            tariffPeriodicity = "€/month",
            tariffName = "Drive City",
            tariffDescription = "Lorem ipsum something something something dark-side",
            titleCardVisibility = true,
            priceConditions = listOf(
                TariffConditionGroup(
                    "Prices",
                    listOf(
                        TariffCondition(
                            conditionTitle = "IONITY HPC",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "0,49 \u20AC / kWh",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        ),
                        TariffCondition(
                            conditionTitle = "DC / HPC",
                            conditionDescription = "fast charging",
                            isOnEmptyTile = true,
                            conditionValue = "0,39 \u20AC / kWh",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        ),
                        TariffCondition(
                            conditionTitle = "AC",
                            conditionDescription = "normal speed",
                            isOnEmptyTile = true,
                            conditionValue = "0,79 \u20AC / kWh",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        ),
                    ),
                    true,
                    "This is a disclaimer",
                    true,
                ),
                TariffConditionGroup(
                    "Other information",
                    listOf(
                        TariffCondition(
                            conditionTitle = "Plug & Charge",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "starting 20.12.2022",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        ),
                        TariffCondition(
                            conditionTitle = "Charging Card",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "Included for free",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        ),
                        TariffCondition(
                            conditionTitle = "Contract Length",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "12 Months",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        ),
                        TariffCondition(
                            conditionTitle = "Automatic Renewal",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "no",
                            conditionTooltip = "The contract ends automatically and can be extended on request",
                            showTooltipIcon = true,
                        ),
                    ),
                    true,
                    "",
                    false,
                ),
                TariffConditionGroup(
                    "Blocking Fees",
                    listOf(
                        TariffCondition(
                            conditionTitle = "DC",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "0,05 \u20AC / Min.",
                            conditionTooltip = "All day, starting from 90 min",
                            showTooltipIcon = true,
                        ),
                        TariffCondition(
                            conditionTitle = "AC",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "0,15 \u20AC / Min.",
                            conditionTooltip = "09:00 \u2013 21:00, starting from 180 min",
                            showTooltipIcon = true,
                        ),
                    ),
                    true,
                    "",
                    false,
                ),
                TariffConditionGroup(
                    "Payment Method",
                    listOf(
                        TariffCondition(
                            conditionTitle = "The blood of your first born child",
                            conditionDescription = "",
                            isOnEmptyTile = false,
                            conditionValue = "",
                            conditionTooltip = "",
                            showTooltipIcon = false,
                        )
                    ),
                    true,
                    "",
                    false,
                ),
            ),
            disclaimer = listOf(
                "In order to be able to use Plug & Charge, the equipment line of your vehicle must support this function.",
                "All prices shown include VAT. If you have ordered an Exampleco charging card, you will usually receive it in the mail within five working days."
            ),
            extraInfo = "Prices in other countries and Selected Partners",
        ),
        true,
        ConfirmationAddress(
            firstName = "Mr. M",
            streetWithNumber = "Foobarstrasse 4",
            cityWithPostalCode = "99999 Berlin",
        ),
        true,
        true,
        ConfirmationAddress(
            firstName = "Mr. N",
            streetWithNumber = "Barfoostrasse 42",
            cityWithPostalCode = "88888 Hamburg",
        ),
        PaymentOptionUiState(
            PaymentOptionUiState.Resource(resource = PaymentProviderData.Visa),
            "**** **** **** **42",
            "Credit Card",
            true,
            "03/14",
            "Valid until",
            "Visa",
        ),
        true,
        true,
        true,
        false,
        false,
        false,
        null,
        "",
    )
)
