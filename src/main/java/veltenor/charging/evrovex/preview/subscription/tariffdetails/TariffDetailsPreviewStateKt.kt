/*
 * Defines one fixed tariff details state for previews, built only from literal strings and four
 * condition groups. All four groups have isExpanded true, but only the first, Prices, has
 * isVisible true and a non-empty disclaimer. TariffDetailsPreviewState reads this value and wraps
 * it in a one-element sequence.
 */
package veltenor.charging.evrovex.preview.subscription.tariffdetails

import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup

/**
 * Each TariffCondition takes six positional arguments. Here the third flag is true only where the
 * second string is non-empty ("fast charging", "normal speed"), and the sixth flag is true only
 * where the fifth string is non-empty (Automatic Renewal and both Blocking Fees rows). The
 * top-level disclaimer is a single label string, kept apart from the group disclaimers.
 * legalDisclaimer holds two separate paragraphs.
 */
internal val previewTariffDetails = TariffCommonContentUiState(
    monthlyCost = "9.95",
    monthlyCostCurrency = "€/month",
    subscriptionTitle = "Drive City",
    subscriptionDescription = "Lorem ipsum something something something dark-side",
    isLanveZoVisible = true,
    legalDisclaimer = listOf(
        "In order to be able to use Plug & Charge, the equipment line of your vehicle must support this function.",
        "All prices shown include VAT. If you have ordered an Northwind charging card, you will usually receive it in the mail within five working days."
    ),
    tariffComponentGroups = listOf(
        TariffConditionGroup(
            title = "Prices",
            tariffConditions = listOf(
                TariffCondition("IONITY HPC", "", false, "0,49 € / kWh", "", false),
                TariffCondition("DC / HPC", "fast charging", true, "0,39 € / kWh", "", false),
                TariffCondition("AC", "normal speed", true, "0,79 € / kWh", "", false)
            ),
            isExpanded = true,
            isVisible = true,
            disclaimer = "This is a disclaimer"
        ),
        TariffConditionGroup(
            title = "Other information",
            tariffConditions = listOf(
                TariffCondition("Plug & Charge", "", false, "starting 20.12.2022", "", false),
                TariffCondition("Charging Card", "", false, "Included for free", "", false),
                TariffCondition("Contract Length", "", false, "12 Months", "", false),
                TariffCondition("Automatic Renewal", "", false, "no", "The contract ends automatically and can be extended on request", true)
            ),
            isExpanded = true,
            isVisible = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "Blocking Fees",
            tariffConditions = listOf(
                TariffCondition("DC", "", false, "0,05 € / Min.", "All day, starting from 90 min", true),
                TariffCondition("AC", "", false, "0,15 € / Min.", "09:00 – 21:00, starting from 180 min", true)
            ),
            isExpanded = true,
            isVisible = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "Payment Method",
            tariffConditions = listOf(
                TariffCondition("The blood of your first born child", "", false, "", "", false)
            ),
            isExpanded = true,
            isVisible = false,
            disclaimer = ""
        )
    ),
    disclaimer = "Prices in other countries and Selected Partners"
)
