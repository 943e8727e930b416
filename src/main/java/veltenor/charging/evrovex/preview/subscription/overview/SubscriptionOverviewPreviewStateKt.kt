package veltenor.charging.evrovex.preview.subscription.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewTime
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup

/**
 * Shared by both overview previews; previewSubscriptionOverviewNoUpgrade copies it and changes
 * only subscriptionOverviewTime. Only the first group has isVisible and isExpanded set to true,
 * and it is the only group with a title and disclaimer. The other four each hold a single
 * condition and have both flags false. "Automatic renewal" is the only condition with a non-empty
 * fifth argument, and it is the only one whose last flag is true.
 */
private val tariff = SubscriptionOverviewUiState.Tariff(
    activeTariffId = "active-tariff-123",
    monthlyCost = "9.95",
    costCurrency = "€/month",
    tariffTitle = "We Charge | New Plan One",
    tariffSubtitle = "",
    isSelected = false,
    tariffComponentGroups = listOf(
        TariffConditionGroup(
            title = "Pricing conditions",
            tariffConditions = listOf(
                TariffCondition("IONITY", "(9~5)", true, "0,50 € / kWh", "", false),
                TariffCondition("AC", "(9~5)", true, "0,39 € / kWh", "", false),
                TariffCondition("DC", "(9~5)", true, "0,49 € / kWh", "", false)
            ),
            isExpanded = true,
            isVisible = true,
            disclaimer = "this is a disclaimer"
        ),
        TariffConditionGroup(
            title = "",
            tariffConditions = listOf(
                TariffCondition("One-time activation fee", "", false, "3,99€", "", false)
            ),
            isExpanded = false,
            isVisible = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "",
            tariffConditions = listOf(
                TariffCondition("Contract period", "", false, "12 months", "", false)
            ),
            isExpanded = false,
            isVisible = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "",
            tariffConditions = listOf(
                TariffCondition("Charging card", "", false, "free", "", false)
            ),
            isExpanded = false,
            isVisible = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "",
            tariffConditions = listOf(
                TariffCondition(
                    "Automatic renewal",
                    "",
                    false,
                    "no",
                    "The contract ends automatically\nand can be extended if desired",
                    true
                )
            ),
            isExpanded = false,
            isVisible = false,
            disclaimer = ""
        )
    ),
    subscriptionOverviewTime = SubscriptionOverviewTime("10 days", true, null, "Time Remaining"),
    legalDisclaimers = listOf("In order to be able to use Plug & Charge, the equipment line of your vehicle must support this function. All prices shown include VAT. If you have ordered an Northwind charging card, you will usually receive it in the mail within five working days."),
    disclaimer = "Prices in other countries and Selected Partners",
)

/**
 * Variant with the follow-up hidden. The follow-up still needs a full Tariff, so every field is
 * blank or empty and isFollowUpTariffVisible is false. Against the no-upgrade variant, the first
 * constructor flag is true, the third is false, and the last two Active flags are true.
 */
internal val previewSubscriptionOverview = UiState.content(
    SubscriptionOverviewUiState(
        true,
        SubscriptionOverviewUiState.Active(tariff, true, true, true, "https://fake.url"),
        false,
        SubscriptionOverviewUiState.FollowUp(
            tariff = SubscriptionOverviewUiState.Tariff(
                activeTariffId = "",
                monthlyCost = "",
                costCurrency = "",
                tariffTitle = "",
                tariffSubtitle = "",
                isSelected = false,
                tariffComponentGroups = emptyList(),
                subscriptionOverviewTime = SubscriptionOverviewTime("", false, null, ""),
                legalDisclaimers = emptyList(),
                disclaimer = "",
            ),
            isFollowUpTariffVisible = false,
            isCancelAllowed = false,
            contactSupportEmail = "",
            isContactSupportEmailVisible = false,
            contactSupportTelephonenumber = ""
        )
    )
)

/**
 * Variant that shows the follow-up. It reuses tariff with a fixed date string as its time, and
 * turns on cancellation and the support contact. The first and third constructor flags are the
 * inverse of previewSubscriptionOverview, and the last two Active flags are false.
 */
internal val previewSubscriptionOverviewNoUpgrade = UiState.content(
    SubscriptionOverviewUiState(
        false,
        SubscriptionOverviewUiState.Active(tariff, true, false, false, "https://fake.url"),
        true,
        SubscriptionOverviewUiState.FollowUp(
            tariff = tariff.copy(
                subscriptionOverviewTime = SubscriptionOverviewTime("20.08.2023", false, null, "")
            ),
            isFollowUpTariffVisible = true,
            isCancelAllowed = true,
            contactSupportEmail = "noreply@mail.example",
            isContactSupportEmailVisible = true,
            contactSupportTelephonenumber = "+49123456789"
        )
    )
)
