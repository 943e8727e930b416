package veltenor.charging.evrovex.preview.subscription.overview

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewTime
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCondition
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup

/**
 * Shared by both overview previews; previewSubscriptionOverviewNoUpgrade copies it and changes
 * only timeRemaining. Only the first group has showTitle and showDisclaimer set to true,
 * and it is the only group with a title and disclaimer. The other four each hold a single
 * condition and have both flags false. "Automatic renewal" is the only condition with a non-empty
 * fifth argument, and it is the only one whose last flag is true.
 */
private val tariff = SubscriptionOverviewUiState.Tariff(
    tariffId = "active-tariff-123",
    monthlyFeeValue = "9.95",
    monthlyFeeUnit = "€/month",
    tariffName = "We Charge | New Plan One",
    tariffDescription = "",
    isTariffDescriptionVisible = false,
    conditionGroups = listOf(
        TariffConditionGroup(
            title = "Pricing conditions",
            conditions = listOf(
                TariffCondition("IONITY", "(9~5)", true, "0,50 € / kWh", "", false),
                TariffCondition("AC", "(9~5)", true, "0,39 € / kWh", "", false),
                TariffCondition("DC", "(9~5)", true, "0,49 € / kWh", "", false)
            ),
            showTitle = true,
            showDisclaimer = true,
            disclaimer = "this is a disclaimer"
        ),
        TariffConditionGroup(
            title = "",
            conditions = listOf(
                TariffCondition("One-time activation fee", "", false, "3,99€", "", false)
            ),
            showTitle = false,
            showDisclaimer = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "",
            conditions = listOf(
                TariffCondition("Contract period", "", false, "12 months", "", false)
            ),
            showTitle = false,
            showDisclaimer = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "",
            conditions = listOf(
                TariffCondition("Charging card", "", false, "free", "", false)
            ),
            showTitle = false,
            showDisclaimer = false,
            disclaimer = ""
        ),
        TariffConditionGroup(
            title = "",
            conditions = listOf(
                TariffCondition(
                    "Automatic renewal",
                    "",
                    false,
                    "no",
                    "The contract ends automatically\nand can be extended if desired",
                    true
                )
            ),
            showTitle = false,
            showDisclaimer = false,
            disclaimer = ""
        )
    ),
    timeRemaining = SubscriptionOverviewTime("10 days", true, null, "Time Remaining"),
    legalDisclaimers = listOf("In order to be able to use Plug & Charge, the equipment line of your vehicle must support this function. All prices shown include VAT. If you have ordered an Northwind charging card, you will usually receive it in the mail within five working days."),
    localizedPdfLinkLabel = "Prices in other countries and Selected Partners",
)

/**
 * Variant with the follow-up hidden. The follow-up still needs a full Tariff, so every field is
 * blank or empty and the follow-up flag (third) is false. Against the no-upgrade variant, the first
 * constructor flag is true, the third is false, and the last two Active flags are true.
 */
internal val previewSubscriptionOverview = UiState.content(
    SubscriptionOverviewUiState(
        true,
        SubscriptionOverviewUiState.Active(tariff, true, true, true, "https://fake.url"),
        false,
        SubscriptionOverviewUiState.FollowUp(
            tariff = SubscriptionOverviewUiState.Tariff(
                tariffId = "",
                monthlyFeeValue = "",
                monthlyFeeUnit = "",
                tariffName = "",
                tariffDescription = "",
                isTariffDescriptionVisible = false,
                conditionGroups = emptyList(),
                timeRemaining = SubscriptionOverviewTime("", false, null, ""),
                legalDisclaimers = emptyList(),
                localizedPdfLinkLabel = "",
            ),
            isCancellationOrEmailVisible = false,
            cancellationEmail = "",
            isCancellationEmailVisible = false,
            isCancellationPhoneVisible = false,
            cancellationPhone = ""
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
                timeRemaining = SubscriptionOverviewTime("20.08.2023", false, null, "")
            ),
            isCancellationOrEmailVisible = true,
            cancellationEmail = "noreply@mail.example",
            isCancellationEmailVisible = true,
            isCancellationPhoneVisible = true,
            cancellationPhone = "+49123456789"
        )
    )
)
